/*
 * Wraps the menu data in a node that a traversal can find by its key; the data is stored as given
 * and never changed.
 */
package unnamed;

/**
 * A node that adds items to a text field's context menu: a traversal visiting the text context
 * menu key hands each node's data (the callback that adds its items) to the menu being built.
 */
public final class TextContextMenuDataNode implements TraverseKey {
    public final Object data;

    public TextContextMenuDataNode(Object data) {
        this.data = data;
    }
}
