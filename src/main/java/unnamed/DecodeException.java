/*
 * Checked exception with no fields of its own, created either empty or wrapping a cause.
 */
package unnamed;

public final class DecodeException extends Exception {

    public DecodeException() {
    }

    public DecodeException(Throwable th) {
        super(th);
    }
}
