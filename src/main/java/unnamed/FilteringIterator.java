/*
 * Lazily walks a FilteringSequence's source, pulling items only until one passes the sequence's
 * accepts check. state records whether the lookahead is pending, ready or used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a FilteringSequence: looks ahead for the next element that the sequence's
 * predicate accepts.
 */
public final class FilteringIterator implements Iterator {
    private final FilteringSequence sequence;
    private final Iterator source;
    // -1 not computed yet, 0 finished, 1 next is ready
    private int state = -1;
    private Object next;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.source = FilteringSequence.iteratorOf(sequence.source);
    }

    private void advance() {
        while (source.hasNext()) {
            Object item = source.next();
            if (sequence.accepts(item)) {
                next = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        // Repeated hasNext calls consume nothing more; the search runs once, and its result is
        // kept until next takes it.
        if (state == -1) advance();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) advance();
        if (state == 0) throw new NoSuchElementException();
        Object result = next;
        // Drops the held item so the iterator keeps no reference to it, and resets state so the
        // next call searches again.
        next = null;
        state = -1;
        return result;
    }
}
