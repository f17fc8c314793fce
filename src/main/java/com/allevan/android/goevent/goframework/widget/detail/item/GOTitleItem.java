/*
 * A section-title row: the text goes to TextItem, and each new view is inflated from the
 * details_title_item layout.
 */
package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * The title of a section.
 */
public class GOTitleItem extends TextItem {

    public GOTitleItem(final String text) {
        super(text);
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        // createCellFromXml inflates the layout into a view for the list, so that layout's root
        // must be an ItemView.
        return createCellFromXml(context, R.layout.details_title_item, parent);
    }
}
