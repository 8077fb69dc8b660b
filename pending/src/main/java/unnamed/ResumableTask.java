package unnamed;

// Continuation that re-enters the suspending call when resumed
public final class ResumableTask extends Continuation2 {
    public Object result;
    public int label;
    public TaskScope job;
    public StartMode scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return BidiChar.run(null, null, this);
    }

    public ResumableTask(Continuation continuation) {
        super(continuation);
    }

    /**
     * Resumes the suspended call with Unit right on the calling thread: DispatchTask3 runs it from
     * the dispatcher's event loop once the delay is due, so it already is the dispatcher's thread.
     */
    public final void resumeOn(TaskDispatcher dispatcher) {
        resumeWith(Unit.INSTANCE);
    }
}
