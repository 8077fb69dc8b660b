/*
 * Adds two argument checks and report. The checks throw IllegalArgumentException with fixed
 * messages that never include the failing value.
 */
package unnamed;

/**
 * CloseUtils under another name: closing after use and the media code's log calls, plus
 * the argument checks of the HTML attribute code (isTrue, notNull fail with an
 * IllegalArgumentException) and report, which logs an error with its exception.
 */
public final class Closer extends CloseUtils {
    private Closer() {
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /**
     * Same as logError: error level, with the error attached after the message.
     */
    public static void report(String tag, Throwable error, String message) {
        logError(tag, error, message);
    }
}
