/*
 * Keeps a thread-safe listener list and a handler on the given looper; after release has run,
 * addListener ignores new listeners and pending handler work is dropped.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the player's analytics events and hands them to its listeners on the application
 * thread (handler). It is registered as a bandwidth listener; the player removes it from there
 * and posts release() on handler when it is released.
 */
public final class AnalyticsCollector {
    public final HandlerWrapper handler;
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, without
     * locking.
     */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public AnalyticsCollector(Looper looper) {
        this.handler = new HandlerWrapper(looper);
    }

    public void addListener(Object listener) {
        if (!released) {
            // addIfAbsent stops a listener from being registered twice.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** Drops every listener; later events go nowhere. */
    public void release() {
        released = true;
        listeners.clear();
        // Passing null removes every pending callback and message on the handler.
        handler.handler.removeCallbacksAndMessages(null);
    }
}
