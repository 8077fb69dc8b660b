/*
 * Adds no state: arity and completion go unchanged to SuspendLambda, with the completion typed as
 * a ContinuationView.
 */
package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda): another name for SuspendLambda
 * (it extends it) that is also a ContinuationView, so its create and invoke hand it on as a continuation.
 */
public abstract class ContinuationSuspendLambda extends SuspendLambda implements ContinuationView {
    public ContinuationSuspendLambda(int arity, ContinuationView completion) {
        super(arity, completion);
    }
}
