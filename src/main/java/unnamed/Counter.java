/*
 * Wraps one atomic integer shared by every caller that holds this Counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts holds on a piece of pending work: acquire before starting something the work must wait
 * for, release when it is done; the work runs once count reads zero.
 */
public final class Counter {
    /**
     * The field is typed AtomicInteger but holds an AtomicCounter.
     */
    public final AtomicInteger count = new AtomicCounter(0);

    public int acquire() {
        return count.incrementAndGet();
    }

    /** Releases one hold and tells whether none are left. */
    public boolean release() {
        // Uses <= 0, so releasing more times than acquired also returns true and leaves the count
        // negative.
        return count.decrementAndGet() <= 0;
    }
}
