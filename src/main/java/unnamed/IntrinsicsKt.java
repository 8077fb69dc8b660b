/*
 * Static helpers that, apart from logWarning, never return normally. Each builds and throws an
 * unchecked exception with the given message, so void call sites need no exception handling.
 */
package unnamed;

import android.util.Log;

/**
 * The compiled code's throw helpers (each call ends its branch: the caller's return after it is
 * never reached) and a warning log.
 */
public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch the code's own state rules out was taken. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable code reached");
    }

    public static void logWarning(String message) {
        // Logs at warning level under one fixed tag.
        Log.w("unnamed", message);
    }
}
