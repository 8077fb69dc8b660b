/*
 * Checked exception carrying a message and an optional cause that getCause returns.
 */
package unnamed;

public final class CauseException extends Exception {
    public Exception cause;

    public CauseException(String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Returns the field, which stays null when the one-argument constructor is used.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public CauseException(String message) {
        super(message);
    }
}
