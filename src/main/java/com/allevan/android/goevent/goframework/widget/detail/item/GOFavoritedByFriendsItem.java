/*
 * Joins friend names into one comma-separated line and shows it with the description row layout.
 */
package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

import java.util.List;

/**
 * The names of the friends who favourited the object, shown as one line.
 */
public class GOFavoritedByFriendsItem extends TextItem {

    public GOFavoritedByFriendsItem(final List<String> friendNames) {
        // Names keep their list order: ["A", "B"] gives "A, B", and an empty list gives an empty
        // line.
        super(TextUtils.join(", ", friendNames));
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        return createCellFromXml(context, R.layout.details_description_item, parent);
    }
}
