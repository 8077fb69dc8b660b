/*
 * Logs a warning whose text is the message with the integer appended, e.g. "size " and 3 give
 * "size 3".
 */
package unnamed;

import android.util.Log;

/**
 * Key hash hand-off of a node (another name for StringBuilderFloats, which it extends) and a
 * warning logged with a value appended to its message.
 */
public abstract class MiscUtils extends StringBuilderFloats {
    public static void logWarningWithValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
