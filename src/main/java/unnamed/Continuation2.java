/*
 * Adds only cancel on top of ContinuationImpl and passes the completion straight through to it.
 */
package unnamed;

/**
 * The continuation of a compiled suspend function: the same thing as ContinuationImpl, under the
 * name its subclasses use (each keeps its label and result and resumes through invokeSuspend).
 * The type parameter is only the value type its holders name.
 */
public abstract class Continuation2<T> extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /** Resumes the suspended call with cause as its failure (a cancelled wait). */
    public void cancel(Throwable cause) {
        // Wraps cause in a FailureResult, so it reaches the suspended code through the ordinary
        // resume path.
        resumeWith(new FailureResult(cause));
    }
}
