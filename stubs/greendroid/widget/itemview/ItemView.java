/*
 * Stand-in for GreenDroid's ItemView, which no package registry serves: only the members this
 * app calls, written from its callers.
 */
package greendroid.widget.itemview;

import greendroid.widget.item.Item;

/**
 * The view of an Item. prepareItemView runs once, after inflation; setObject each time the view
 * shows an item.
 */
public interface ItemView {

    void prepareItemView();

    void setObject(Item item);
}
