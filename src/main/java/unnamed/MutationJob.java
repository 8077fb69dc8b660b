/*
 * A first-come, first-served coroutine mutex. locked and the waiters queue change only under the
 * waiters monitor, while owner sits in a volatile field written through the STATE updater after
 * that monitor is left. lock either takes a free mutex or queues its continuation. unlock hands
 * the mutex straight to the oldest waiter, so locked stays true across a hand-over.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A mutex for coroutines: lock suspends until the lock is free, unlock hands it to the oldest
 * waiter. owner records who holds it (STATE and stateRef both update it; null while free or while
 * held without an owner).
 */
public class MutationJob {
    /**
     * newUpdater looks up the volatile field named owner by reflection when the class loads, so
     * renaming that field or dropping volatile makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater STATE =
            AtomicReferenceFieldUpdater.newUpdater(MutationJob.class, Object.class, "owner");
    public static final AtomicReferenceFieldUpdater stateRef = STATE;
    private static final Object NO_OWNER = new Object();

    volatile Object owner;
    private boolean locked;
    private final ArrayDeque<Object[]> waiters = new ArrayDeque<>();

    public final boolean isLocked() {
        synchronized (this.waiters) {
            return this.locked;
        }
    }

    /** Takes the lock if it is free; false when someone holds it. */
    public final boolean tryLock(Object owner) {
        synchronized (this.waiters) {
            if (this.locked) {
                return false;
            }
            this.locked = true;
        }
        STATE.set(this, owner);
        return true;
    }

    /** Takes the lock, suspending (returning COROUTINE_SUSPENDED) until it is handed over. */
    public final Object lock(Object owner, Continuation continuation) {
        synchronized (this.waiters) {
            if (this.locked) {
                // A null owner is queued as NO_OWNER and turned back into null when the mutex is
                // handed over.
                this.waiters.addLast(new Object[]{owner == null ? NO_OWNER : owner, continuation});
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            this.locked = true;
        }
        STATE.set(this, owner);
        return Unit.INSTANCE;
    }

    /** Releases the lock; the next waiter, if any, gets it and is resumed. */
    public final void unlock(Object owner) {
        Object current = STATE.get(this);
        // The owner check is skipped when either owner is null, so unlock(null) releases the mutex
        // whoever holds it.
        if (owner != null && current != null && current != owner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
        }
        Object[] next;
        synchronized (this.waiters) {
            if (!this.locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            // Example: A holds the mutex, then B and C call lock and queue. A's unlock passes the
            // mutex to B, sets owner to B and resumes B. locked only becomes false when an unlock
            // finds the queue empty.
            next = this.waiters.pollFirst();
            if (next == null) {
                this.locked = false;
            }
        }
        STATE.set(this, next == null || next[0] == NO_OWNER ? null : next[0]);
        if (next != null) {
            ((Continuation) next[1]).resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public String toString() {
        return "Mutex@" + Integer.toHexString(System.identityHashCode(this)) + "[isLocked=" + isLocked() + ",owner=" + STATE.get(this) + ']';
    }
}
