/*
 * Binds a node to one job. install records the job and registers a callback that passes the cause
 * on to notifyCompletion, keeping the handle it gets back. invoke clears that handle before
 * disposing it, so a second invoke disposes nothing. Subclasses choose when they hear through
 * isHandlingEnabled.
 */
package unnamed;

/**
 * A completion handler node bound to one job (kotlinx JobCancellingNode): installed on a job, it is
 * told of the job's failure (notifyCompletion) as soon as the job starts cancelling when
 * isHandlingEnabled, else when it completes; invoke() removes it again. getJob() is the job it is on.
 */
public abstract class JobCancellingNode implements JobNode, Callback3 {
    /**
     * Null until install runs, so getJob and getParent give null before that.
     */
    private JobSupportBase job;
    private Callback3 registration;

    @Override
    public final JobSupportBase getJob() {
        return job;
    }

    /** Puts this node on job's handler list. */
    public final void install(JobSupportBase job) {
        this.job = job;
        // invokeImmediately is true, so when the job has already passed the chosen point,
        // notifyCompletion runs during install itself.
        this.registration = job.invokeOnCompletion(isHandlingEnabled(), true, cause -> {
            // The cause is null for a normal completion.
            notifyCompletion((Throwable) cause);
            return Unit.INSTANCE;
        });
    }

    /** The job this node is on, when it is a coroutine job. */
    public CoroutineJob getParent() {
        return job instanceof CoroutineJob ? (CoroutineJob) job : null;
    }

    /** True to be told as soon as the job starts cancelling, false only at completion. */
    public abstract boolean isHandlingEnabled();

    public abstract void notifyCompletion(Throwable cause);

    @Override
    public void invoke() {
        Callback3 handle = registration;
        registration = null;
        if (handle != null) {
            handle.invoke();
        }
    }
}
