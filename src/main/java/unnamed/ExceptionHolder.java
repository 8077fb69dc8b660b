/*
 * Both constructor arguments go unchanged to CompletedExceptionally, so instances behave exactly
 * like it.
 */
package unnamed;

/**
 * Another name for CompletedExceptionally (a result that holds its failure cause and whether it
 * was handled); this class only adds the name.
 */
public class ExceptionHolder extends CompletedExceptionally {
    public ExceptionHolder(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
