/*
 * Wraps one AtomicReference whose value can be read and conditionally replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A mutable state flow: compareAndSet(expect, update) sets the value to update when it
 * is expect (null accepts any current value) and says whether it did.
 */
public class AtomicStateFlow {
    private final AtomicReference<Object> value;

    public AtomicStateFlow(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public final Object getValue() {
        return value.get();
    }

    public final boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            // A null expect skips the comparison and always succeeds, so it cannot mean "only if
            // the value is currently null".
            value.set(update);
            return true;
        }
        // AtomicReference compares by identity, so an equal but distinct object does not match.
        return value.compareAndSet(expect, update);
    }
}
