/*
 * Bridges a scoped block's completion back to its caller. The constructor keeps the caller's
 * continuation. afterCompletion, called with the final state, turns an exceptional state into a
 * Failure and resumes that continuation through ColorUtils.intercepted.
 */
package unnamed;

/**
 * The job of a scoped block (coroutineScope, withContext on the same dispatcher): it runs the
 * block as a child of the caller's job and, once the block and its children are done, resumes the
 * caller's continuation uCont with the result.
 */
public class ScopeJob extends AbstractCoroutine {
    public final Continuation uCont;

    public ScopeJob(CoroutineContext context, Continuation uCont) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void afterCompletion(Object state) {
        // A CompletedExceptionally state becomes a Failure wrapping its cause, so resumeWith sees
        // a failed result. Any other state is handed over as the plain value; for example, a state
        // of 42 resumes the caller with 42.
        Object result = state instanceof CompletedExceptionally
                ? new Failure(((CompletedExceptionally) state).cause) : state;
        ColorUtils.intercepted(this.uCont).resumeWith(result);
    }
}
