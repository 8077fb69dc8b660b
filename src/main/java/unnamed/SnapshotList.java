/*
 * Holds a fixed array taken from a collection once, in copyOf, and serves get, size and
 * listIterator from it. Nothing writes the array afterwards, so later changes to the source
 * collection are not seen, and null elements are refused at copy time.
 */
package unnamed;

import java.util.Collection;

/**
 * A read-only snapshot of a collection (Guava's ImmutableList.copyOf, as the DRM session code
 * takes it before changing the collection): one thing with ImmutableList, which it extends. Its
 * list iterators are IndexedListViews over it.
 */
public final class SnapshotList extends ImmutableList {
    private final Object[] elements;

    private SnapshotList(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Collection.toArray gives an array the collection keeps no reference to. The loop then throws
     * on the first null, before any SnapshotList exists, and an empty collection gives size 0.
     */
    public static SnapshotList copyOf(Collection collection) {
        Object[] elements = collection.toArray();
        for (Object e : elements) {
            if (e == null) {
                throw new NullPointerException("null element");
            }
        }
        return new SnapshotList(elements);
    }

    @Override
    public Object get(int index) {
        // Any index outside 0 to size minus 1 throws, so on an empty snapshot every get throws.
        if (index < 0 || index >= this.elements.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.elements.length);
        }
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }

    @Override
    public IndexedListIterator listIterator(int index) {
        return new IndexedListView(this, index);
    }
}
