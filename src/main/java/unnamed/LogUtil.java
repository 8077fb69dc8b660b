/*
 * Adds a helper that logs a message and a throwable at warn level, taking the throwable before the
 * message.
 */
package unnamed;

/** Log helpers of the media session code: another name for CloseUtils, which holds them. */
public abstract class LogUtil extends CloseUtils {
    public static void warnThrowable(String tag, Throwable error, String message) {
        android.util.Log.w(tag, message, error);
    }
}
