/*
 * Only listener is fixed. flags, pendingFlush and released are plain fields with no locking, and
 * flags starts empty for each new entry.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * One listener of a listener set (ListenerQueue) as DispatchTask6 kind 2 delivers a queued event
 * to it: the listener, the event flags it has been sent since its last flush, whether such a flush
 * is pending, and whether it was released (removed), after which it gets nothing.
 */
public final class Listener2 {
    public final Object listener;
    /**
     * Because this is a Set, a flag sent twice before a flush is recorded once.
     */
    public final Set<Integer> flags = new HashSet<>();
    public boolean pendingFlush;
    public boolean released;

    public Listener2(Object listener) {
        this.listener = listener;
    }
}
