/*
 * Forwards both warning overloads unchanged to CloseUtils, so callers can log under one tag with
 * or without a throwable.
 */
package unnamed;

/** Log helpers under the media session's name (CloseUtils.warn): a warning with its cause. */
public final class Logs {
    private Logs() {
    }

    public static void warn(String tag, Throwable error, String message) {
        CloseUtils.warn(tag, error, message);
    }

    public static void warn(String tag, String message) {
        CloseUtils.warn(tag, message);
    }
}
