/*
 * Continuation for a suspending MutableState3.run call. On resume, invokeSuspend stores the
 * incoming value in result, sets label's sign bit, and calls owner.run with this continuation. It
 * then returns the suspended marker.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public MutableState3 spilledOwner;
    public AuthHandler spilledHandler;
    public PendingStep spilledStep;
    public TaskHandle spilledTask;
    public Object spilledValue;
    public Object result;
    public int label;

    public final MutableState3 owner;

    public SuspendContinuation7(MutableState3 go, Resumable group) {
        super(group);
        this.owner = go;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in without clearing the lower bits, so the step number held in
        // label survives each resumption.
        this.label |= Integer.MIN_VALUE;
        this.owner.run(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
