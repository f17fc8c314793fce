/*
 * Wraps a paragraph of text as a list item whose row is inflated from the details_description_item
 * layout.
 */
package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * A paragraph of text, such as an object's description.
 */
public class GODescriptionItem extends TextItem {

    public GODescriptionItem(final String text) {
        super(text);
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        // GOFavoritedByFriendsItem inflates this same layout, so the two rows look alike.
        return createCellFromXml(context, R.layout.details_description_item, parent);
    }
}
