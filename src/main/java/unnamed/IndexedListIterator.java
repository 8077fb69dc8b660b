/*
 * Bidirectional, read-only list iterator over positions 0..size-1, with elementAt supplied by
 * subclasses. The cursor sits between elements: next reads at the cursor and then advances, while
 * previous steps back and then reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator extends ReadOnlyIteratorBase implements ListIterator {
    public final int size;
    public int cursor;

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        if (this.cursor < this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPrevious() {
        if (this.cursor > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with cursor 0, next returns element 0 and leaves cursor at 1, so
            // nextIndex then gives 1 and previousIndex gives 0.
            return elementAt(this.cursor++);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement mirrors next: from cursor 1, previous returns element 0 and leaves
            // cursor at 0.
            return elementAt(--this.cursor);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    public IndexedListIterator(int size, int index) {
        ContentComponents.checkPositionIndex(index, size);
        this.size = size;
        this.cursor = index;
    }

}
