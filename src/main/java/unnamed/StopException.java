/*
 * Built with no message, cause, suppressed list or stack trace, so throwing it captures no trace.
 */
package unnamed;

/**
 * Thrown by CancelRunnable once it has cancelled its work, so the run that reached it ends there and
 * never carries on as if it had returned normally.
 */
public final class StopException extends RuntimeException {
    public StopException() {
        super(null, null, false, false);
    }
}
