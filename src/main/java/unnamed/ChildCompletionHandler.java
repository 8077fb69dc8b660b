/*
 * Links parentJob and getJob(): a failure goes to getJob().childCancelled, and on completion
 * parentJob, cast to JobSupportBase, receives getJob()'s cancellation exception.
 */
package unnamed;

public final class ChildCompletionHandler extends JobCancellingNode implements ParentAwareJob {
    public final Job parentJob;

    public ChildCompletionHandler(Job job) {
        this.parentJob = job;
    }

    @Override
    public boolean handlesFailure(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public boolean isHandlingEnabled() {
        return true;
    }

    @Override
    public void notifyCompletion(Throwable th) {
        ((JobSupportBase) this.parentJob).parentCancelled(getJob().getCancellationException());
    }
}
