/*
 * Writes reader-screen debug messages to logcat at debug level.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Debug log of the reader screen (logcat, tag "ReaderDebug"). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Context context, String message) {
        Log.d("ReaderDebug", message);
    }
}
