/*
 * Reports whether the device runs API level 19 (KITKAT) or newer, reading Build.VERSION.SDK_INT on
 * each call.
 */
package unnamed;

import android.os.Build;

/** Platform feature checks: isSupported tells whether the running release (API 19 or later) has the platform API the default configuration wraps. */
public final class PlatformChecks {
    private PlatformChecks() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
