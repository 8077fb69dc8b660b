/*
 * Hands the resumed result to WindowInsetsHelper.throwOnFailure and then returns that same result
 * unchanged as this step's outcome.
 */
package unnamed;

public final class SuspendResultContinuation extends ContextContinuation {

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        return result;
    }

    public SuspendResultContinuation(ContinuationHandle continuation, CoroutineScopeContext context) {
        super(continuation, context);
    }
}
