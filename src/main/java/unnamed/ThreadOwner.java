/*
 * Binds a listener list to one thread and routes events to it. The constructor fixes the routing
 * once. A handler exists only when the object is built on that very thread and that thread has a
 * looper. So a ThreadOwner made on any other thread always delivers synchronously on whichever
 * thread calls post. Listeners may be added or removed from any thread, and delivery iterates a
 * snapshot of the list, so changes made during a delivery apply from the next event.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The thread an audio output was made on, with the listeners that hear its events there. post
 * runs an event for every listener on that thread (at once when called on it, else through its
 * looper's handler, when it has one): a ListenerEvent is invoked with each listener, a Function2
 * with each listener and the event flag (-1: an event without a flag).
 */
public final class ThreadOwner {
    public final Thread thread;
    public final Handler handler;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public ThreadOwner(Thread thread) {
        this.thread = thread;
        Looper looper = Thread.currentThread() == thread ? Looper.myLooper() : null;
        this.handler = looper != null ? new Handler(looper) : null;
    }

    public void add(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    public void post(int eventFlag, Object event) {
        if (Thread.currentThread() != thread && handler != null) {
            handler.post(() -> deliver(eventFlag, event));
        } else {
            deliver(eventFlag, event);
        }
    }

    /** The name the output's stream callbacks use for post. */
    public void sendEvent(int eventFlag, Object event) {
        post(eventFlag, event);
    }

    private void deliver(int eventFlag, Object event) {
        for (Object listener : listeners) {
            // An event of any other type is skipped for every listener, and nothing is reported.
            if (event instanceof ListenerEvent) {
                ((ListenerEvent) event).invoke(listener);
            } else if (event instanceof Function2) {
                ((Function2) event).invoke(listener, eventFlag);
            }
        }
    }
}
