/*
 * Builds a continuation for function2 at construction and starts it in invokeSuspend, resuming the
 * intercepted continuation with Unit.
 */
package unnamed;

public final class CoroutineRunner extends DeferredJob {
    public final Continuation scope;

    public CoroutineRunner(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.scope = ColorLong.createUnintercepted(this, this, function2);
    }

    @Override
    public final void invokeSuspend() {
        Continuation continuation = this.scope;
        try {
            CoroutineUtils.resumeCancellable(ColorLong.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new FailureResult(th));
            throw th;
        }
    }
}
