/*
 * Static wrappers over android.util.Log; the error overload takes the throwable before the
 * message, while Log.e takes it last, so the arguments are reordered here.
 */
package unnamed;

import android.util.Log;

/**
 * Logging (the media session's): Q logs a warning, R an error with the
 * throwable that caused it.
 */
public final class SessionLog {
    private SessionLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
