/*
 * Wraps a continuation so it reports a different coroutine context while forwarding every resume
 * to the wrapped one unchanged. It also exposes the wrapped continuation as the caller frame,
 * which keeps stack-frame walking intact.
 */
package unnamed;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    public final CoroutineContext context;

    public DelegatingContinuation(Continuation continuation, CoroutineContext context) {
        this.delegate = continuation;
        this.context = context;
    }

    /**
     * Returns null when the delegate does not take part in stack-frame tracking.
     */
    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
