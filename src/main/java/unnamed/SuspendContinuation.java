/*
 * Continuation step with no work of its own: invokeSuspend rethrows a failure result through
 * ResultChecks.throwOnFailure and otherwise returns the value unchanged.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public SuspendContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
