package unnamed;

/**
 * Argument and state checks: another name for Checks (checkArgument, checkState, checkNotNull),
 * which it extends, with the failed-check throws of the compiled Kotlin code: a (a failed
 * require) and throwIllegalArgument throw IllegalArgumentException, check IllegalStateException.
 */
public abstract class Preconditions extends Checks {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
