/*
 * Pairs an integer error code with a wrapped cause, and builds the message from the code alone.
 */
package unnamed;

/**
 * An exception that carries an integer error code with its cause.
 */
public class CodedException extends Exception {
    public final int code;

    public CodedException(Exception cause, int code) {
        super("Error code " + code, cause);
        this.code = code;
    }
}
