/*
 * Builds two strings once, when the class initializes: the device as "device, model, manufacturer,
 * sdk level", and a description made of "Android", the release and that device string.
 */
package unnamed;

import android.os.Build;

/** What the media code logs of the platform: the device (model, name, manufacturer, SDK level). */
public final class PlatformInfo {
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + Build.VERSION.SDK_INT;
    public static final String description = "Android " + Build.VERSION.RELEASE + " (" + deviceInfo + ")";

    private PlatformInfo() {
    }
}
