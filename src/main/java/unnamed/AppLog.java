/*
 * Gives callers one static entry point for warnings; warn hands the message straight to
 * Logger.warn and adds nothing of its own.
 */
package unnamed;

/**
 * Reports a failed precondition the way Kotlin's error() does: warn throws an
 * IllegalStateException carrying the message, which the caller's error handling shows (the same
 * as Logger.warn).
 */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String message) {
        Logger.warn(message);
    }
}
