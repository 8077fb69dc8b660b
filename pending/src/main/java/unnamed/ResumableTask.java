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
}
