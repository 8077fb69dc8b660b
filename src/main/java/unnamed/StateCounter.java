/*
 * Adds nothing to AtomicInteger beyond the starting value its constructor takes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A page state's generation counter: an AtomicInteger under the callers' name. */
public final class StateCounter extends AtomicInteger {
    public StateCounter(int initial) {
        super(initial);
    }
}
