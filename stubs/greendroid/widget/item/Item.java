/*
 * Stand-in for GreenDroid's Item, which no package registry serves: only the members this app
 * calls, written from its callers.
 */
package greendroid.widget.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import greendroid.widget.itemview.ItemView;

/**
 * One row of an ItemAdapter. The tag carries whatever the row's click should act on.
 */
public abstract class Item {

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract ItemView newView(Context context, ViewGroup parent);

    /**
     * The layout's root view must implement ItemView.
     */
    protected static ItemView createCellFromXml(Context context, int layoutID, ViewGroup parent) {
        return (ItemView) LayoutInflater.from(context).inflate(layoutID, parent, false);
    }
}
