/*
 * Saved-state frame for a suspended Dispatchers2.withSession call. invokeSuspend keeps the resumed
 * value and re-enters withSession with null arguments, so session, dispatcher and block must be
 * read back from this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ErrorHolder session;
    public DispatchContext dispatcher;
    public CoroutineLambda block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return Dispatchers2.withSession(null, null, this);
    }

    public SuspendContinuation2(Continuation<? super SuspendContinuation2> continuation) {
        super(continuation);
    }
}
