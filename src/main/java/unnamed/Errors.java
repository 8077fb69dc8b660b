/*
 * Throws a distinct exception type for each kind of failure; no method here returns normally, and
 * all the ErrorReporter statics are inherited as well.
 */
package unnamed;

/**
 * More names for the failures of ErrorReporter (which it extends): illegalState (Kotlin's
 * error()), illegalArgument (require's failure), and handle, which rethrows a checked exception that cannot happen as an AssertionError.
 */
public abstract class Errors extends ErrorReporter {
    protected Errors(int kind) {
        super(kind);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void handle(Throwable e) {
        // The original throwable becomes the AssertionError's cause, so its stack trace is kept.
        throw new AssertionError(e);
    }
}
