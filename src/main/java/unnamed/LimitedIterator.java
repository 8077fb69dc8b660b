/*
 * Skips the first count items of the source lazily, on the first hasNext or next call, then passes
 * every later item through unchanged.
 */
package unnamed;

import java.util.Iterator;

/** Iterates a LimitedSequence: its source's items after the first count are skipped. */
public final class LimitedIterator implements Iterator {
    private final Iterator inner;
    private int left;

    public LimitedIterator(LimitedSequence sequence) {
        this.inner = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        // Stops early if the source runs out, so a count larger than the source gives an empty
        // iteration. A count of zero or less skips nothing.
        while (left > 0 && inner.hasNext()) {
            inner.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return inner.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return inner.next();
    }
}
