/*
 * Shows a photo credit as a list row inflated from the details_photo_credit_item layout.
 */
package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * The credit line of the object's photo.
 */
public class GOPhotoCreditItem extends TextItem {

    public GOPhotoCreditItem(final String text) {
        super(text);
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        // The credit's look comes from this layout alone, separate from the description rows.
        return createCellFromXml(context, R.layout.details_photo_credit_item, parent);
    }
}
