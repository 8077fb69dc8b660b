/*
 * Static error helpers: two forward to ErrorReporter, while composeRuntimeError throws an
 * IllegalStateException itself, wrapping the message in the runtime's internal-error text.
 */
package unnamed;

/**
 * The composer's error helpers under the callers' name; noWhenBranchMatched and fail are
 * ErrorReporter's, composeRuntimeError is the runtime's internal error.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void noWhenBranchMatched() {
        ErrorReporter.noWhenBranchMatched();
    }

    public static void fail(String message) {
        ErrorReporter.fail(message);
    }

    /**
     * Declared void yet never returns normally, so code after a call to it is not reached.
     */
    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
