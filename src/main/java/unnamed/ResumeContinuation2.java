/*
 * Continuation frame for TimedSuspender.suspendFor. When resumed it stores the result, sets the
 * sign bit of stateLabel and calls suspendFor again with 0L, so the owner carries on from its
 * saved state.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public final TimedSuspender owner;
    public int stateLabel;

    public ResumeContinuation2(TimedSuspender timedSuspender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = timedSuspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.suspendFor(0L, this);
    }
}
