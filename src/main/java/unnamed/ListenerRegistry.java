/*
 * Keeps a list of listeners behind one monitor, so add, remove and snapshot never touch the list
 * at the same time. Callers walk the copy that snapshot returns, so a listener that adds or
 * removes during the walk cannot disturb it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of registered listeners guarded by a lock: add and remove take the lock, and so does a
 * cancelled registration that removes itself (DispatchLambda6 20).
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    /**
     * Typed as Object, so each method casts it back to ArrayList. remove drops only the first
     * entry equal to the listener, so a listener added twice needs two removes.
     */
    public final Object listeners = new ArrayList();

    public void add(RegisteredListener listener) {
        synchronized (lock) {
            ((ArrayList) listeners).add(listener);
        }
    }

    public void remove(RegisteredListener listener) {
        synchronized (lock) {
            ((ArrayList) listeners).remove(listener);
        }
    }

    /** A copy of the listeners registered now, to call outside the lock. */
    public ArrayList snapshot() {
        synchronized (lock) {
            return new ArrayList((ArrayList) listeners);
        }
    }
}
