/*
 * Continuation for TextDefault.process: resuming stores the result, sets the sign bit of label and
 * calls process again with this object, always reporting COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl
{

    public Object result;
    public int label;

    public ProcessContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TextDefault.process(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
