/*
 * Continuation frame for JobLauncher.emit. On resumption it stores the result, sets label's sign
 * bit to mark the call as a resumption, and re-enters emit with itself so emit can continue where
 * it stopped.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final JobLauncher this$0;

    public InvokeSuspendContinuation(JobLauncher shareImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = shareImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
