/*
 * Exception that passes a wrapped exception and an integer code straight to ExceptionBase without
 * adding state.
 */
package unnamed;

public final class WrappedException extends ExceptionBase {
    public WrappedException(Exception exception, int i) {
        super(exception, i);
    }
}
