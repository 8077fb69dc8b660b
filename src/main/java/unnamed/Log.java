/*
 * Static forwarders to android.util.Log.w, plus error, which never returns because it always
 * throws an IllegalStateException with the message.
 */
package unnamed;

/**
 * The log calls of the media and metadata code: warnings go to android.util.Log; error is
 * Kotlin's error(), which fails with an IllegalStateException carrying the message.
 */
public final class Log {
    private Log() {
    }

    public static int w(String tag, String message) {
        return android.util.Log.w(tag, message);
    }

    public static int w(String tag, String message, Throwable error) {
        return android.util.Log.w(tag, message, error);
    }

    /**
     * Takes the throwable before the message, unlike the w overloads, and discards Log.w's int
     * result.
     */
    public static void warn(String tag, Throwable error, String message) {
        android.util.Log.w(tag, message, error);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
