/*
 * Maps forward iteration onto a list iterator's backward moves.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator of a ReverseIterable: walks its delegate list iterator backwards. */
public final class ReverseIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        // Removes the element last returned by previous, which is the one next just gave, so
        // removal during reverse iteration hits the right entry.
        delegate.remove();
    }
}
