/*
 * Mutable holder; the no-argument constructor leaves current null, meaning nothing is selected.
 */
package unnamed;

/** Holds the current selection of a picker (current, null when nothing is selected). */
public final class SelectionHolder {
    public Object current;

    public SelectionHolder() {
    }

    public SelectionHolder(Object current) {
        this.current = current;
    }
}
