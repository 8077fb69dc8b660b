/*
 * A Failure subclass with one static helper. exceptionOrNull recognises any Failure, subclasses
 * included, and answers null otherwise, even for null.
 */
package unnamed;

/** Another name for Failure (a failed Result value), which it extends. */
public class FailureResult extends Failure {

    public FailureResult(Throwable exception) {
        super(exception);
    }

    /** The exception of a failed result value, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
