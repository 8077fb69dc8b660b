/*
 * A lock-free one-slot signal: senders and the receiver share one AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A conflated channel of signals: trySend never suspends and never fails, and however many
 * signals arrive before the receiver polls, it sees one (poll answers true once, then false until
 * the next signal).
 */
public final class SignalChannel implements SendTarget {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public Object trySend(Object value) {
        pending.set(true);
        return Boolean.TRUE;
    }

    public boolean poll() {
        // Reading and clearing happen in one atomic step, so a signal sent during a poll waits for
        // the next poll. Three trySend calls then poll give true; a second poll gives false.
        return pending.getAndSet(false);
    }
}
