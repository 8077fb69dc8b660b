/*
 * An ordered list of menu items in which SEPARATOR, one shared object compared by reference, marks
 * the end of each group.
 */
package unnamed;

/**
 * A text context menu being built (the copy, cut, paste and select-all items a text field or
 * selection offers): the items in order, with SEPARATOR between groups. addSeparator adds one only
 * after an item, so groups that add nothing leave no empty separators.
 */
public final class ClipboardHolder {
    public static final Object SEPARATOR = new Object();
    public final ItemList<Object> items = new ItemList<>();

    public void addSeparator() {
        int size = items.size();
        // With an empty list or a separator already last, nothing is added, so separators never
        // lead the list or repeat.
        if (size > 0 && items.get(size - 1) != SEPARATOR) {
            items.add(SEPARATOR);
        }
    }
}
