/*
 * Provides a device description string, built once when the class loads, and a
 * microsecond-to-millisecond conversion that keeps two marker times intact.
 */
package unnamed;

import android.os.Build;

/**
 * Media utilities: DEVICE_DEBUG_INFO is the device description used in logs ("device, model, manufacturer, api");
 * usToMs turns microseconds into milliseconds, leaving the unset and end-of-source markers as they are.
 */
public abstract class MediaPlatformInfo {
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static long usToMs(long timeUs) {
        // The markers are returned as they are, since dividing would make them look like real
        // times. Other values truncate toward zero: 1500999 gives 1500, and -1500 gives -1.
        if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) {
            return timeUs;
        }
        return timeUs / 1000;
    }
}
