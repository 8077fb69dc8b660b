/*
 * Provides a static helper that always throws IllegalArgumentException.
 */
package unnamed;

/** Argument checks: c fails with the given message (require). */
public final class RequireHelpers {
    private RequireHelpers() {
    }

    public static void throwIllegalArgument(String message) {
        // Never returns normally; callers use it after a failed argument check.
        throw new IllegalArgumentException(message);
    }
}
