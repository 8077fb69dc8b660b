/*
 * Keeps the locals, result and state label of one suspended call to uw0.d; invokeSuspend stores
 * the resumed result, sets the label's top bit and calls uw0.d again with this frame.
 */
package unnamed;

public final class SuspendingStep extends SuspendFunctionFrame {
    public AnyFunction2 block;
    public PointerInputNode scope;
    public LongRef change;
    public TouchSlopDetector channel;
    public PointerChange event;
    public float distance;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return uw0.d(null, 0L, null, this);
    }

    public SuspendingStep(ContinuationView completion) {
        super(completion);
    }
}
