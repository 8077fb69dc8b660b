/*
 * Continuation for the owner's font-loading routine. On resume it stores the resumed value and
 * sets the sign bit of label. It then re-enters owner.continueLoad with itself and returns that
 * call's result.
 */
package unnamed;

public final class FontLoadContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public CoroutineScope collector;
    public Object result;
    public int label;
    public final FontLoaderOwner owner;

    public FontLoadContinuation(FontLoaderOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueLoad(this);
    }
}
