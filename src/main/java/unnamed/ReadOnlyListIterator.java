/*
 * A ListIterator that reads a List live, by reference. index is a cursor between elements: next
 * reads at the cursor and moves forward, previous moves back and then reads, and every mutating
 * call throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator: a cursor over a list, moving both ways.
 */
public final class ReadOnlyListIterator implements ListIterator<Object> {
    private final List<Object> list;
    /**
     * The cursor stays within 0..size. Because it points between elements, nextIndex is index and
     * previousIndex is index - 1.
     */
    private int index;

    public ReadOnlyListIterator(List<Object> list, int index) {
        // index may equal size, which starts the cursor after the last element. For a list of 3,
        // index 3 is allowed and 4 throws.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with index 1, this returns element 1 and leaves the cursor at 2.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with index 2, the cursor moves to 1 and element 1 is returned, so
        // alternating next and previous returns the same element.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
