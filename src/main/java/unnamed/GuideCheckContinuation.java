/*
 * Continuation frame for ReaderUiHelpers.awaitFloatValue, holding the saved FloatHolder, the
 * resume result and the label.
 */
package unnamed;

public final class GuideCheckContinuation extends ContinuationImpl {
    public FloatHolder L$0;
    public Object result;
    public int label;

    public GuideCheckContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters awaitFloatValue with this frame.
        this.label |= Integer.MIN_VALUE;
        return ReaderUiHelpers.awaitFloatValue(null, 0.0f, this);
    }
}
