/*
 * Mutable record with a fixed key: text can be replaced, and coordinates and layout stay null
 * until they are assigned.
 */
package unnamed;

/**
 * One text of a SelectionRegistry: its key, its text, and once laid out its coordinates and text
 * layout. The first commit named it SelectableEntry, a name the other files give the selected-or-not
 * interface.
 */
public final class SelectableText {
    public final Object key;
    public String text;
    public NodeCoordinates coordinates;
    public TextLayoutSnapshot layout;

    public SelectableText(Object key, String text) {
        this.key = key;
        this.text = text;
    }
}
