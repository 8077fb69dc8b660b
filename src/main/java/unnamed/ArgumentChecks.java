/*
 * Adds an unconditional failure helper to Checks.
 */
package unnamed;

/**
 * Argument checks (Kotlin's require): fail throws IllegalArgumentException with the message.
 * Another name for Checks, which it extends.
 */
public abstract class ArgumentChecks extends Checks {
    /**
     * Never returns normally; the caller tests the condition before calling.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
