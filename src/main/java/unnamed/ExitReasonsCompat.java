/*
 * Isolates the one call to ActivityManager.getHistoricalProcessExitReasons, which exists only from
 * API level 30, so callers must check the device's version first.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/**
 * Reads why the app's processes ended before (Android 11's ApplicationExitInfo records), kept apart
 * so that the newer API is only touched on devices that have it.
 */
public final class ExitReasonsCompat {
    private ExitReasonsCompat() {
    }

    /** Every exit record that the system keeps for packageName (pid 0 and limit 0 mean all). */
    public static List<ApplicationExitInfo> historicalExitReasons(ActivityManager activityManager, String packageName) {
        // The list may be empty when the system keeps no records for the package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
