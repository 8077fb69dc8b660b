/*
 * A Throwable that holds only a message: suppression is disabled and no stack trace is recorded.
 */
package unnamed;

/**
 * The cause recorded for a future that failed without one of its own; it carries no stack trace,
 * since it marks no particular place.
 */
public final class FallbackThrowable extends Throwable {
    public FallbackThrowable(String message) {
        super(message, null, false, false);
    }
}
