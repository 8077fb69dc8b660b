/*
 * Adapts a sequence to Iterator by delegating to an iterator chosen at construction: either a
 * plain one from FilteringSequence.iteratorOf, or a FilteringIterator over a FilteringSequence.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates a sequence (or any iterable) in order; given sendWhen and a predicate, only the
 * elements whose predicate result equals sendWhen (as a FilteringSequence).
 */
public final class SequenceIterator implements Iterator {
    private final Iterator source;

    public SequenceIterator(Object sequence) {
        this.source = FilteringSequence.iteratorOf(sequence);
    }

    public SequenceIterator(Object sequence, boolean sendWhen, Object predicate) {
        // With sendWhen true, the elements the predicate accepts are kept; with false, the ones it
        // rejects are kept.
        this.source = new FilteringIterator(new FilteringSequence(sequence, sendWhen, predicate));
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
