/*
 * A continuation frame for JobLauncher.emit that holds the label, the resumed result and the
 * value. On resume it records the result, sets the top bit of label and calls emit again, passing
 * a null value and itself.
 */
package unnamed;

/**
 * The suspend frame of JobLauncher.emit (the restarting variant): it keeps the label, the resumed result
 * and the value being emitted while the previous job is joined, and on resume re-enters emit with
 * the sign bit of label set so emit reads its saved state.
 */
public final class RestartEmitContinuation extends ContinuationImpl {
    public final JobLauncher launcher;
    public int label;
    public Object result;
    public Object value;

    public RestartEmitContinuation(JobLauncher launcher, Continuation completion) {
        super(completion);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower label bits intact, so the step number survives while the top bit
        // marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.launcher.emit(null, this);
    }
}
