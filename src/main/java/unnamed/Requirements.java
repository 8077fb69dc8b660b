/*
 * Provides a static helper that always throws IllegalArgumentException with the given message.
 */
package unnamed;

/** Argument checks that failed: fail throws IllegalArgumentException with the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        // Never returns normally, so code after a call to it runs only when it was not called.
        throw new IllegalArgumentException(message);
    }
}
