package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.Item;
import greendroid.widget.itemview.ItemView;

/**
 * The head of a detail screen: the object's title and its favourite toggle. title and photoSuffix
 * are null when the object has no row.
 */
public class GODetailHeaderItem extends Item {

    public final String title;
    public final int objectType;
    public final int id;
    public final String photoSuffix;

    public GODetailHeaderItem(final String title, final int objectType, final int id, final String photoSuffix) {
        this.title = title;
        this.objectType = objectType;
        this.id = id;
        this.photoSuffix = photoSuffix;
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        return createCellFromXml(context, R.layout.details_header_item, parent);
    }
}
