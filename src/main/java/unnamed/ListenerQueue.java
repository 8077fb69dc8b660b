/*
 * Buffers listener events and delivers them in first-in, first-out order. Each queued event takes
 * a snapshot copy of the current entries, so listeners added later never see it. Removal marks the
 * shared entry released, so the snapshot skips it. flushEvents moves queued tasks into
 * flushingEvents and runs them one by one, and a nested call only appends. release clears
 * listeners and queued events, after which add refuses new listeners.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a remote player (a listener set): events are queued with queueEvent and
 * delivered in order by flushEvents; sendEvent does both. Each queued event reaches the listeners
 * registered when it was queued (eventFlag names the event; it does not change delivery), and nothing is delivered once the set is released.
 */
public final class ListenerQueue {
    private final CopyOnWriteArraySet<Listener2> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private final ArrayDeque<Runnable> flushingEvents = new ArrayDeque<>();
    private boolean released;

    public void add(Object listener) {
        // Null listeners, and any listener after release, are ignored. Each call makes a new
        // entry, so the same listener added twice has two entries and receives each event twice.
        if (!released && listener != null) {
            listeners.add(new Listener2(listener));
        }
    }

    /** The listener's entry is released, so events queued before still skip it. */
    public void remove(Object listener) {
        for (Listener2 entry : listeners) {
            // A CopyOnWriteArraySet iterates over a snapshot, so removing inside the loop is
            // allowed, and every entry for that listener is released.
            if (entry.listener.equals(listener)) {
                entry.released = true;
                listeners.remove(entry);
            }
        }
    }

    public int size() {
        return listeners.size();
    }

    public void queueEvent(int eventFlag, ListenerEvent event) {
        // A listener removed or a set released before delivery gets nothing (its entry is released).
        queuedEvents.add(new DispatchTask6(new CopyOnWriteArraySet<>(listeners), eventFlag, event, 2));
    }

    /**
     * Delivers the queued events in order. A flush started while another is running (an event
     * handler queueing more) appends to the running one instead of nesting.
     */
    public void flushEvents() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        // This is checked before appending: a non-empty flushing queue means an outer flush is
        // still looping and will run the new tasks.
        boolean nested = !flushingEvents.isEmpty();
        flushingEvents.addAll(queuedEvents);
        queuedEvents.clear();
        if (nested) {
            return;
        }
        while (!flushingEvents.isEmpty()) {
            // Each task is removed only after it runs, so flushingEvents stays non-empty during
            // the run and a flush started from inside it counts as nested.
            flushingEvents.peekFirst().run();
            flushingEvents.removeFirst();
        }
    }

    public void sendEvent(int eventFlag, ListenerEvent event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public void release() {
        released = true;
        for (Listener2 entry : listeners) {
            entry.released = true;
        }
        listeners.clear();
        queuedEvents.clear();
    }
}
