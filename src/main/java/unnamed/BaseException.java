/*
 * Both constructors only pass the message, if any, to Exception; no cause is kept.
 */
package unnamed;

/** A checked failure with or without a message; DecodeException2 (a coder's options) extends it. */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
