/*
 * Static-only helper that logs a message at warning level under the fixed tag Asn1.
 */
package unnamed;

import android.util.Log;

/** Reports a stream that could not be parsed; the caller then gives up on the object. */
public final class StreamErrors {
    private StreamErrors() {}

    public static void warn(String message) {
        Log.w("Asn1", message);
    }
}
