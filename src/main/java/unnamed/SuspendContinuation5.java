/*
 * Continuation frame for a suspending call to SuspendAction.execute. On resume it stores the
 * incoming result, sets the sign bit of label, and calls execute again with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction owner;

    public SuspendContinuation5(SuspendAction $owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
