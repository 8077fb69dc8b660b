/*
 * Presents an array as a fixed-size read-only list whose size is always the whole array.
 */
package unnamed;

/**
 * An unmodifiable list backed by an array (the ReadOnlyList the builder makes).
 */
public final class ArrayReadOnlyList extends ReadOnlyList {
    public final Object[] items;

    public ArrayReadOnlyList(Object[] items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the array length before the read.
        ContentComponents.checkElementIndex(index, this.items.length);
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }

    @Override
    public final boolean isPartialView() {
        // The list covers the whole array rather than a slice of a larger one.
        return false;
    }
}
