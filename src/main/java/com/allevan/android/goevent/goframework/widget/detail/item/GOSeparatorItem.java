package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * A thin line between two items of a section. It has no text.
 */
public class GOSeparatorItem extends TextItem {

    public GOSeparatorItem() {
        super(null);
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        return createCellFromXml(context, R.layout.details_separator_item, parent);
    }
}
