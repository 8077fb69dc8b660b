/*
 * Adds only a constructor that sets the initial count; counting uses AtomicInteger's atomic
 * methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic count of outstanding work (Counter.count); work waiting on it runs when it reads zero. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
