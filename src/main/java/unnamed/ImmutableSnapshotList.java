/*
 * Copies the given elements into an array once, in the constructor, so later changes to the source
 * collection never show. get checks bounds and names both the index and the size on failure.
 * listIterator hands out ReadOnlyListIterator cursors that start at the requested index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

/**
 * An immutable list (a snapshot of the elements given); its list iterators
 * are ReadOnlyListIterator cursors.
 */
public class ImmutableSnapshotList extends AbstractList<Object> {
    private final Object[] items;

    public ImmutableSnapshotList(Collection<?> elements) {
        // Copied through a new ArrayList, so the array holds the collection's iteration order at
        // this moment.
        this.items = new ArrayList<Object>(elements).toArray();
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + items.length);
        }
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
