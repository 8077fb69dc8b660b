/*
 * Adapts a LineSequence to Iterable by passing every iterator() call straight to the sequence, so
 * what a second loop sees depends on that sequence.
 */
package unnamed;

import java.util.Iterator;

/**
 * A LineSequence as a java Iterable (Kotlin's Sequence.asIterable): each iterator is a new pass
 * over the sequence.
 */
public final class LineIterable implements Iterable {
    public final LineSequence sequence;

    public LineIterable(LineSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
