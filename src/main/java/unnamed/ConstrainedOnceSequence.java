/*
 * Wraps an Iterable so that only the first iterator() call succeeds.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once (constrainOnce): a second iterator() throws.
 */
public final class ConstrainedOnceSequence implements Iterable<Object> {
    private final AtomicReference<Iterable<Object>> source;

    public ConstrainedOnceSequence(Iterable<Object> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<Object> iterator() {
        // getAndSet makes the take atomic: with two racing callers, exactly one gets the source
        // and the other throws. A null source throws on the first call.
        Iterable<Object> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
