package com.allevan.android.goevent.gcframework.widget.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allevan.android.goevent.gcframework.widget.item.LinkItem;

import greendroid.widget.item.Item;
import greendroid.widget.itemview.ItemView;

/**
 * Shows a LinkItem's text after the icon named by its drawableName.
 */
public class LinkItemView extends TextView implements ItemView {

    public LinkItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepareItemView() {
    }

    @Override
    public void setObject(final Item object) {
        final LinkItem item = (LinkItem) object;
        setText(item.text);
        // An unknown or empty name gives 0, which shows no icon.
        final int icon = getResources().getIdentifier(item.drawableName, "drawable", getContext().getPackageName());
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        // A row that takes the tap itself keeps the list from reporting an item click, so a link
        // that is not clickable (bus, metro) does nothing.
        setClickable(!item.getClickable());
    }
}
