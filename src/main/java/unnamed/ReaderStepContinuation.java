/*
 * Resumes a suspended ReaderController.runStep: invokeSuspend saves the result, sets the top bit
 * of suspendLabel, then calls runStep again with 0.0f.
 */
package unnamed;

public final class ReaderStepContinuation extends ContinuationImpl {
    public int suspendLabel;
    public Object result;

    public final ReaderController controller;

    public FloatHolder job;

    public ReaderStepContinuation(ReaderController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendLabel |= Integer.MIN_VALUE;

        return ReaderController.runStep(this.controller, 0.0f, this);
    }
}
