/*
 * Stateless static helpers; Java string concatenation writes a null argument as the text "null"
 * rather than failing.
 */
package unnamed;

import android.util.Log;

/**
 * Small outlined helpers: string concatenation and warning logs.
 */
public final class Outlines {
    private Outlines() {
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs message followed by value as a warning under tag. */
    public static void logWarning(String message, int value, String tag) {
        // value is appended with no separator: message "retries=" and value 3 log "retries=3".
        Log.w(tag, message + value);
    }
}
