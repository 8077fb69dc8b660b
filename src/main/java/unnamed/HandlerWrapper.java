/*
 * Combines two independent uses. post and remove forward to one Handler bound to the given looper,
 * while addListener, set, isDone and get form a one-shot result that uses the listeners list as
 * its lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A Handler on one looper that the playback code posts to and clears (handler and target are the
 * same Handler). The session connector also uses it as the pending result of a connection: set()
 * completes it once and runs each listener on its executor.
 */
public class HandlerWrapper {
    public final Handler handler;
    public final Handler target;
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object result;

    public HandlerWrapper(Looper looper) {
        this.handler = new Handler(looper);
        this.target = handler;
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * Removes every pending message with this what code from the handler's queue.
     */
    public final void remove(int what) {
        handler.removeMessages(what);
    }

    public final void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            // Checking under the lock means each listener is either queued before set takes its
            // snapshot or run right away afterwards, so none is lost or run twice.
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    public final boolean set(Object value) {
        List<Object[]> pending;
        // Only the first set wins; later calls return false and leave the result unchanged.
        synchronized (listeners) {
            if (done) return false;
            done = true;
            result = value;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        // The executors run outside the lock, so listener code never executes while the lock is
        // held.
        for (Object[] entry : pending) ((Executor) entry[1]).execute((Runnable) entry[0]);
        return true;
    }

    public final boolean isDone() {
        synchronized (listeners) {
            return done;
        }
    }

    /**
     * Returns null before set, and also after set(null).
     */
    public final Object get() {
        synchronized (listeners) {
            return result;
        }
    }
}
