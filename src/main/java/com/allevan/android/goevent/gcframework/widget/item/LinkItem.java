/*
 * A text list item that adds a drawable name and a clickable flag, and builds its view from the
 * details_link_list_item layout.
 */
package com.allevan.android.goevent.gcframework.widget.item;

import android.content.Context;
import android.view.ViewGroup;

import com.allevan.android.goevent.R;

import greendroid.widget.item.TextItem;
import greendroid.widget.itemview.ItemView;

public class LinkItem extends TextItem {

    public String drawableName;
    protected boolean clickable;

    /**
     * The no-text and text-only forms chain to the three-argument one with no drawable and
     * clickable set to true; the two-argument form sets the same default itself.
     */
    public LinkItem() {
        this(null);
    }

    public LinkItem(String text) {
        this(text, null, true);
    }
    
    public LinkItem(String text, String drawableName) {
        super(text);
        this.drawableName = drawableName;
        this.clickable = true;
    }

    public LinkItem(String text, String drawableName, boolean clickable) {
        super(text);
        this.drawableName = drawableName;
        this.clickable = clickable;
    }

    @Override
    public ItemView newView(Context context, ViewGroup parent) {
        return createCellFromXml(context, R.layout.details_link_list_item, parent);
    }
    
    public boolean getClickable() {
    	return this.clickable;
    }
}
