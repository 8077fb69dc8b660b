/*
 * Resume frame for a suspending routine owned by a PointerInputNode: it stores the delivered
 * result and re-enters CoroutineOps.run with itself.
 */
package unnamed;

public final class SuspendResumeState extends SuspendFunctionFrame {
    public PointerInputNode owner;
    public int resumeLabel;
    public Object result;

    public SuspendResumeState(ContinuationView continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower label bits are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return CoroutineOps.run(null, this);
    }
}
