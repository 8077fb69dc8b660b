/*
 * Releasable that pairs an owner with a job made at construction; release completes that job with
 * Unit.
 */
package unnamed;

public final class ScopedResource
implements Releasable {
    public final CompletableJob job;
    public final ScopeOwner owner;

    @Override
    public void release() {
        this.job.complete(Unit.INSTANCE);
    }

    public ScopedResource(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
        this.job = JobFactory.newJob(0, 7, null);
    }
}
