/*
 * Takes the sequence's source iterator once, at construction, and counts down a budget of two
 * items.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a BoundedSequence: the first two items of its source at most. */
public final class SourceSelectorIterator implements Iterator {
    private int left = 2;
    private final Iterator inner;

    public SourceSelectorIterator(BoundedSequence sequence) {
        this.inner = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && inner.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        // The budget drops before the inner call, so if inner.next throws, that slot is still used
        // up.
        left--;
        return inner.next();
    }
}
