/*
 * A delegating wrapper. One constructor makes its own WebDavTransferStore from the context, the
 * other shares one the caller already holds, and updateStates forwards straight to that store.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for WebDavTransferStore: the per-book transfer states of the WebDAV
 * sync. WebDavTransferStore is final, so this holds one and passes calls on.
 */
public final class SyncStatusStore {
    public final WebDavTransferStore store;

    public SyncStatusStore(Context context) {
        this.store = new WebDavTransferStore(context);
    }

    public SyncStatusStore(WebDavTransferStore store) {
        this.store = store;
    }

    /** Replaces the state map with update(current map). */
    public void updateStates(UnaryFunction update) {
        store.updateStates(update);
    }
}
