/*
 * Pairs a VersionNotifier callback and an Executor with a weakly held listener, so holding this
 * object does not keep the listener reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final VersionNotifier callback;
    /**
     * get() returns null once the listener has been garbage collected.
     */
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakCallbackHolder(VersionNotifier callback, ComponentHolder listener, Executor executor) {
        this.callback = callback;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
