/*
 * Walks the successor links of an OrderedHashSet by slot index, with Integer.MAX_VALUE marking the
 * end, and reads each element straight from its array.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an ObjectSetView's table in insertion order (head to tail along the successor links);
 * remove drops the element last returned.
 */
public final class ObjectSetIterator implements Iterator, MutableSetMarker {
    public final OrderedHashSet table;
    public int next;
    public int current = -1;

    public ObjectSetIterator(ObjectSetView view) {
        this.table = view.table;
        this.next = view.table.head;
    }

    @Override
    public final boolean hasNext() {
        return this.next != Integer.MAX_VALUE;
    }

    @Override
    public final Object next() {
        if (this.next == Integer.MAX_VALUE) {
            throw new NoSuchElementException();
        }
        this.current = this.next;
        // The successor is read before the element is returned, so removing the current element
        // afterwards does not cut the walk.
        this.next = this.table.successor(this.current);
        return this.table.elements[this.current];
    }

    @Override
    public final void remove() {
        if (this.current < 0) {
            throw new IllegalStateException();
        }
        this.table.removeAt(this.current);
        // Resetting to -1 makes a second remove without a call to next throw.
        this.current = -1;
    }
}
