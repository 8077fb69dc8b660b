/*
 * A stateless static entry point; whether the trigger is allowed is decided inside
 * SyncLauncher.launch, not here.
 */
package unnamed;

import android.content.Context;

/** Starts an automatic WebDAV sync for a trigger when the auto-sync settings allow it (SyncLauncher.launch). */
public final class SyncScheduler {
    private SyncScheduler() {
    }

    public static void schedule(Context context, SyncTrigger trigger) {
        SyncLauncher.launch(context, trigger);
    }
}
