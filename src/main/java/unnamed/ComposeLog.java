/*
 * Writes each warning through Log.w under one fixed tag that logcat can filter on.
 */
package unnamed;

import android.util.Log;

/** Warnings of the UI runtime, written to the Android log. */
public final class ComposeLog {
    private ComposeLog() {
    }

    public static void warn(String message) {
        Log.w("ComposeRuntime", message);
    }
}
