/*
 * Walks a list by position from 0, reading the size on every hasNext, so growth during iteration
 * is seen and shrinking ends the walk early; remove is not overridden, so it keeps Iterator's
 * default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator over a list by index (AbstractList's IteratorImpl). */
public final class ListIndexIterator implements Iterator {
    public final List list;
    public int index;

    public ListIndexIterator(List list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
