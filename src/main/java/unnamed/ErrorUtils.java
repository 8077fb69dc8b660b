/*
 * Raises exceptions without Java's checked-exception bookkeeping, and combines a cleanup failure
 * with the error that caused the cleanup.
 */
package unnamed;

import java.io.IOException;

/**
 * Error helpers: fail raises an IOException without declaring it; runWithSuppressed runs a
 * cleanup action and attaches whatever it throws to the original error as suppressed.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        // The type parameter of sneaky is inferred as RuntimeException, so the IOException leaves
        // without a throws clause, yet code that catches IOException still receives it at run
        // time.
        throw ErrorUtils.<RuntimeException>sneaky(new IOException(message));
    }

    public static void runWithSuppressed(Throwable error, Action action) {
        try {
            action.invoke();
        } catch (Throwable thrown) {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the cleanup rethrowing the original error itself is skipped.
            if (thrown != error) {
                error.addSuppressed(thrown);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
