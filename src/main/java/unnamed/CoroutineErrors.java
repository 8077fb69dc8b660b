/*
 * A static helper with no instances; illegalState always throws, so a call to it never returns
 * normally.
 */
package unnamed;

/** Errors raised by the merged coroutine state machines. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** Throws an IllegalStateException with the message; a state machine resumed in a bad label. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
