/*
 * Stand-in for GreenDroid's TextItem, which no package registry serves: only the members this
 * app calls, written from its callers.
 */
package greendroid.widget.item;

/**
 * An item showing one text; subclasses choose the layout that shows it.
 */
public abstract class TextItem extends Item {

    public String text;

    public TextItem(String text) {
        this.text = text;
    }
}
