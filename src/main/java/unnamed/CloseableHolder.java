/*
 * Base for an owner whose registered closeables are closed by closeAll, after which the onCleared
 * hook runs.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableHolder {
    public final CloseableRegistry closeables = new CloseableRegistry();

    public final void closeAll() {
        CloseableRegistry closeables = this.closeables;
        // Because cleared is set first, later calls skip the closing, yet onCleared still runs on
        // every call. The keyed map is closed but not emptied, while the plain list is emptied.
        if (closeables != null && !closeables.cleared) {
            closeables.cleared = true;
            synchronized (closeables.lock) {
                for (AutoCloseable closeable : closeables.keyedCloseables.values()) {
                    CloseableRegistry.closeQuietly(closeable);
                }
                for (Object closeable : closeables.closeables) {
                    CloseableRegistry.closeQuietly((AutoCloseable) closeable);
                }
                closeables.closeables.clear();
            }
        }
        onCleared();
    }

    /**
     * Called after the registered closeables have been closed.
     */
    public void onCleared() {}
}
