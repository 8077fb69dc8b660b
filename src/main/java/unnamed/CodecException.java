/*
 * Abstract checked exception whose three constructors forward a message, a cause or both to
 * Exception.
 */
package unnamed;

public abstract class CodecException extends Exception {
    public CodecException(String x0) {
        super(x0);
    }

    public CodecException(String x0, Throwable x1) {
        super(x0, x1);
    }

    public CodecException(Throwable x0) {
        super(x0);
    }
}
