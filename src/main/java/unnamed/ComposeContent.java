/*
 * Single static forwarder: setContent hands the activity and content to ComposeHost.setContent,
 * which reuses or creates the host view.
 */
package unnamed;

import android.app.Activity;

/**
 * Another name for ComposeHost's activity entry point: setContent installs the host view
 * in the activity and composes content in it (ComposeHost.setContent).
 */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static void setContent(Activity activity, Object content) {
        ComposeHost.setContent(activity, content);
    }
}
