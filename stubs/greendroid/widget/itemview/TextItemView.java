/*
 * Stand-in for GreenDroid's TextItemView, which no package registry serves: the view of a
 * TextItem, for layouts whose root shows one text.
 */
package greendroid.widget.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import greendroid.widget.item.Item;
import greendroid.widget.item.TextItem;

public class TextItemView extends TextView implements ItemView {

    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepareItemView() {
    }

    @Override
    public void setObject(Item item) {
        setText(((TextItem) item).text);
    }
}
