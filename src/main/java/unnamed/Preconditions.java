/*
 * Two static helpers that always throw and never return: throwIllegalArgument raises
 * IllegalArgumentException and check raises IllegalStateException, each carrying the given
 * message. Callers place them on the failing branch.
 */
package unnamed;

/**
 * Argument and state checks: another name for Checks (checkArgument, checkState, checkNotNull),
 * which it extends, with the failed-check throws of the compiled Kotlin code:
 * throwIllegalArgument (also a failed require) throws IllegalArgumentException, check
 * IllegalStateException.
 */
public abstract class Preconditions extends Checks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
