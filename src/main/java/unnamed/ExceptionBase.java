/*
 * Adds nothing but a constructor that forwards the cause and code unchanged to CodedException.
 */
package unnamed;

/**
 * Another name for CodedException (a cause with an integer code), as WrappedException extends it.
 */
public class ExceptionBase extends CodedException {
    public ExceptionBase(Exception cause, int code) {
        super(cause, code);
    }
}
