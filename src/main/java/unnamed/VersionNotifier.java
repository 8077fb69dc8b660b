/*
 * Process-wide holder of an int version that notifies registered listeners when it changes.
 * getInstance creates a single instance lazily under the class lock. The constructor queues an
 * IndexedTask carrying the context on a background executor. update records the version under
 * lock, then dispatches a DispatchRunnable for each listener holder on that holder's own executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class VersionNotifier {
    public static VersionNotifier instance;
    public boolean initialized;
    public final Executor executor = CommonUtils.newBackgroundExecutor();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public int version = 0;

    public VersionNotifier(Context context) {
        executor.execute(new IndexedTask(this, 0, context));
    }

    public static synchronized VersionNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new VersionNotifier(context);
        }
        return instance;
    }

    /**
     * Reads under the same lock that update writes under, so it returns the most recently recorded
     * version.
     */
    public final int getVersion() {
        synchronized (this.lock) {
            return this.version;
        }
    }

    public final void update(int version) {
        CopyOnWriteArrayList listeners = this.listeners;
        // Drop holders whose listener has been collected.
        for (WeakCallbackHolder holder : (CopyOnWriteArrayList<WeakCallbackHolder>) listeners) {
            if (holder.listenerRef.get() == null) {
                listeners.remove(holder);
            }
        }
        Iterator itNext;
        synchronized (this.lock) {
            // The first update always notifies, even with the initial value 0. After that,
            // update(5) followed by update(5) notifies only once.
            if (this.initialized && this.version == version) {
                return;
            }
            this.initialized = true;
            this.version = version;
            // A CopyOnWriteArrayList iterator is a snapshot, so holders added after this point are
            // not notified in this round.
            itNext = this.listeners.iterator();
        }
        // Dispatch runs after the lock is released, so no listener executor is called while the
        // lock is held.
        while (itNext.hasNext()) {
            WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) itNext.next();
            weakCallbackHolder.executor.execute(new DispatchRunnable(24, weakCallbackHolder));
        }
    }
}
