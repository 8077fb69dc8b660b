/*
 * Three static checks: warn logs at warn level under the tag Compose, fail throws
 * IllegalArgumentException, and missingElement throws IllegalStateException.
 */
package unnamed;

/**
 * Checks and warnings of the UI runtime: warn logs; fail is a failed requirement
 * (IllegalArgumentException); missingElement is a failed state check naming the context.
 */
public final class Logger2 {
    private static final String TAG = "Compose";

    private Logger2() {
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void missingElement(Object context, String message) {
        // The context is appended after the message, through its toString.
        throw new IllegalStateException(message + context);
    }
}
