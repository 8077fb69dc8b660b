/*
 * Immutable holder of one Function1; it never calls onSelected itself.
 */
package unnamed;

/**
 * Owner of the callback that receives the value chosen in a selection list.
 */
public final class SelectionHandler {
    public final Function1 onSelected;

    public SelectionHandler(Function1 onSelected) {
        this.onSelected = onSelected;
    }
}
