/*
 * Saved-state frame for a suspended Dispatchers2.animate call. invokeSuspend keeps the resumed
 * value and re-enters animate with null arguments, so animate must read weight and pendingSource
 * back from these fields.
 */
package unnamed;

public final class ParamsContinuation extends ContinuationImpl {
    public float weight;
    public FloatHolder pendingSource;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return Dispatchers2.animate(null, null, 0.0f, null, null, this);
    }

    public ParamsContinuation(Continuation<? super ParamsContinuation> continuation) {
        super(continuation);
    }
}
