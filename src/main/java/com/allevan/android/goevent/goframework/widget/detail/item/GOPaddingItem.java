/*
 * Adds an empty list row whose height comes from the details_padding_item layout.
 */
package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * Blank space before a section. It has no text.
 */
public class GOPaddingItem extends TextItem {

    public GOPaddingItem() {
        super(null);
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        // The size of the gap is set in this layout, not in code.
        return createCellFromXml(context, R.layout.details_padding_item, parent);
    }
}
