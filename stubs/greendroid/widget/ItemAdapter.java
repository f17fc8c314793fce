/*
 * Stand-in for GreenDroid's ItemAdapter, which no package registry serves: only the members this
 * app calls, written from its callers. Subclasses make the views in getView.
 */
package greendroid.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import greendroid.widget.item.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a fixed list of items. Each item class is its own view type, so a recycled view
 * always comes from an item of the same class.
 */
public abstract class ItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<Item> items;
    private final List<Class<?>> itemClasses = new ArrayList<Class<?>>();

    public ItemAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
        for (Item item : items) {
            if (!itemClasses.contains(item.getClass())) {
                itemClasses.add(item.getClass());
            }
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, itemClasses.size());
    }

    @Override
    public int getItemViewType(int position) {
        return itemClasses.indexOf(items.get(position).getClass());
    }
}
