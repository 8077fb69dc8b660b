/*
 * Looks up the AutofillManager once at construction and forwards visibility changes, commit and
 * cancel to it on behalf of the host view.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * The platform autofill manager as the Compose owner reaches it: the host view and its
 * AutofillManager (null where the platform has none).
 */
public final class AutofillBridge {
    public final View view;
    public final AutofillManager autofillManager;

    public AutofillBridge(View view) {
        this.view = view;
        // getSystemService gives null when the service is unavailable, and the null checks below
        // then turn every call into a no-op.
        this.autofillManager = view.getContext().getSystemService(AutofillManager.class);
    }

    /** Tells autofill that a virtual child became visible or hidden. */
    public void notifyViewVisibilityChanged(int virtualId, boolean visible) {
        if (autofillManager != null) {
            // The host view together with the virtual id identifies the child node to the
            // platform.
            autofillManager.notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    /** Asks autofill to commit the current session. */
    public void commit() {
        if (autofillManager != null) {
            autofillManager.commit();
        }
    }

    /** Cancels the current autofill session. */
    public void cancel() {
        if (autofillManager != null) {
            autofillManager.cancel();
        }
    }
}
