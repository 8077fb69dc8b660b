/*
 * Continuation that resumes ColorScheme2.process: invokeSuspend saves the outcome in result, sets
 * the sign bit of label, then calls process(0, null, this), passing back this same object.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public FlowState flowState;
    public int label;
    public Object result;
    public int stage;
    public final ColorScheme2 this$0;

    public ResultContinuation(ColorScheme2 colorScheme2, Continuation continuation) {
        super(continuation);
        this.this$0 = colorScheme2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0, null, this);
    }
}
