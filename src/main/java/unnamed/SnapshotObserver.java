/*
 * Observer keeps one update callback per scope and runs blocks through Composer.invokeLambda.
 * observe and observeReads record the callback and then run the block, notifyChanged looks the
 * callback up and runs it with the scope, and clear drops it.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * The host's observer of state reads made outside composition (in layout, drawing and node
 * callbacks): observer.observe / observeReads run a block for a scope and remember which
 * callback re-runs it. This runtime re-lays out and redraws every host after each state write
 * (Composer.recompose asks for layout and a draw), so a block that reads state in layout or
 * drawing runs again with the new values; the remembered callbacks let notifyChanged re-run a
 * scope's work when its owner asks, and clear forgets a scope.
 */
public final class SnapshotObserver extends OwnerSnapshotObserver {

    /** Runs observed blocks and keeps, per scope, the callback to run when it must update. */
    public static final class Observer {
        /**
         * Keys are held weakly, so an entry disappears once its scope is no longer strongly
         * reachable. Observing the same scope again replaces its callback.
         */
        private final WeakHashMap<Object, Object> onChanged = new WeakHashMap<>();

        public void observe(Object scope, Object onChangedCallback, Object block) {
            observeReads(scope, onChangedCallback, block);
        }

        public void observeReads(Object scope, Object onChangedCallback, Object block) {
            // The callback is recorded before the block runs, and the lock is released first, so
            // other threads are not held up while the block runs.
            synchronized (onChanged) {
                onChanged.put(scope, onChangedCallback);
            }
            Composer.invokeLambda(block);
        }

        /** Runs the scope's update callback with the scope (nothing when it is not observed). */
        public void notifyChanged(Object scope) {
            Object callback;
            // The callback is read under the lock but run after the lock is released, so other
            // threads are not blocked while it runs.
            synchronized (onChanged) {
                callback = onChanged.get(scope);
            }
            if (callback != null) {
                Composer.invokeLambda(callback, scope);
            }
        }

        public void clear(Object scope) {
            // After clear, notifyChanged for that scope does nothing until the scope is observed
            // again.
            synchronized (onChanged) {
                onChanged.remove(scope);
            }
        }
    }
}
