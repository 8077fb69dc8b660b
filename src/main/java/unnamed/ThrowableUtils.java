/*
 * handleUnchecked never returns: every cause, checked or not, leaves as the cause of a new
 * RuntimeException.
 */
package unnamed;

/** Rethrows a checked cause wrapped in a RuntimeException (unchecked ones are thrown by the caller). */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    public static void handleUnchecked(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
