package com.allevan.android.goevent.goframework.widget.detail.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

/**
 * One show of a list, read as its start date and venue. The first and last of the list are
 * marked, and their views get extra padding.
 */
public class GOShowItem extends TextItem {

    public final int showId;
    public boolean isFirst;
    public boolean isLast;

    public GOShowItem(final int showId, final String startDate, final String venueTitle) {
        super(startDate + " - " + venueTitle);
        this.showId = showId;
    }

    @Override
    public ItemView newView(final Context context, final ViewGroup parent) {
        return createCellFromXml(context, R.layout.details_show_item, parent);
    }
}
