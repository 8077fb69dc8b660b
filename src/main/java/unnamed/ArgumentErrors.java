/*
 * Adds raise, a twin of the inherited fail; both end in IllegalArgumentException.
 */
package unnamed;

/**
 * Failed argument checks: fail and raise both throw IllegalArgumentException with the message.
 * Another name for ArgumentChecks, which it extends.
 */
public abstract class ArgumentErrors extends ArgumentChecks {
    /**
     * Never returns; it behaves exactly like fail.
     */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
