/*
 * Resumption frame for a suspending ComposeUtils.measure call: its public fields keep the call's
 * saved values across suspension, and invokeSuspend stores the resumed result, sets label's sign
 * bit and calls measure again with this frame.
 */
package unnamed;

public final class SuspendLayoutContinuation extends Continuation2 {

    public float scaleA;
    public float scaleB;
    public float scaleC;
    public int indexA;
    public int indexB;
    public int indexC;
    public int label;
    public Object result;
    public PageState state;
    public BooleanRef measure;
    public PageSource owner;
    public ErrorHolder provider;

    public SuspendLayoutContinuation(ContinuationView continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.measure(null, 0, 0, null, this);
    }
}
