/*
 * Keeps the resumable state for a suspending call run by CoroutineOps.execute: label selects the
 * resume point, and the saved fields hold its values across suspensions. On resume, invokeSuspend
 * stores the result, sets label's top bit, then re-enters execute with only this continuation.
 */
package unnamed;

public final class CoroutineState extends ContinuationImpl {
    /** The suspension marker, as the state machines that use this continuation compare results with it. */
    public static final Object COROUTINE_SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED;
    public Object savedState;
    public Object result;
    public ValueCallback3 savedCallback;
    public int label;
    public Object savedOwner;
    public Object savedValue;
    public Object savedLocal1;
    public Object savedLocal2;
    public Object savedLocal3;
    public Object savedLocal4;
    public Object savedLocal5;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOps.execute(null, null, null, null, null, null, this);
    }
}
