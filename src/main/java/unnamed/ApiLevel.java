/*
 * Returns the SdkExtensions version for the S extension on API 30 and above, and 0 on older
 * platforms, which lack the SdkExtensions class.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The platform's SDK extension level (0 before API 30, where extensions do not exist). */
public final class ApiLevel {
    private ApiLevel() {
    }

    public static int extensionVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) : 0;
    }
}
