package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under its short name: another name for SuspendLambda
 * (it extends it) that is also an ContinuationView, so its create and invoke hand it on as a continuation.
 */
public abstract class ContinuationSuspendLambda extends SuspendLambda implements ContinuationView {
    public ContinuationSuspendLambda(int arity, ContinuationView completion) {
        super(arity, completion);
    }
}
