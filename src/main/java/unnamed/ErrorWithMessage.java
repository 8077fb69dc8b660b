/*
 * Exception that holds its own message field, while only the cause goes to the superclass, so
 * getMessage reports the cause rather than this field.
 */
package unnamed;

public final class ErrorWithMessage extends Exception {
    public final String message;

    public ErrorWithMessage(String message, Exception cause) {
        super(cause);
        this.message = message;
    }
}
