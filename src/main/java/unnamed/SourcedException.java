/*
 * Checked exception that tags either a wrapped cause or a message with the ErrorSource it came
 * from.
 */
package unnamed;

public final class SourcedException extends Exception {
    public final ErrorSource source;

    public SourcedException(Exception cause, ErrorSource source) {
        super(cause);
        this.source = source;
    }

    public SourcedException(String message, ErrorSource source) {
        super(message);
        this.source = source;
    }
}
