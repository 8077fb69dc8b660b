/*
 * Mutable record with a final key. id refers to the same object as key, and text starts equal to
 * label.
 */
package unnamed;

/**
 * One selectable text registered with a selection container, under key (id is the same key):
 * its order index, its label text and brush, and, once laid out, its text layout and bounds.
 * text is the text that can be selected, the label it was registered with.
 */
public final class SelectableItem<T> {
    public final String key;
    public final Object id;
    public Integer index;
    public String label;
    public String text;
    public Brush brush;
    public TextLayout layout;
    public Object bounds;

    public SelectableItem(String key, Integer index, String label, Brush brush) {
        this.key = key;
        this.id = key;
        this.index = index;
        this.label = label;
        // text is a separate field, so a later change to label does not change text, and the
        // reverse also holds.
        this.text = label;
        this.brush = brush;
    }
}
