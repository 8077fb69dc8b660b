package unnamed;

public final class ScopedResource
implements Releasable {
    public final CoroutineJob2 job;
    public final ScopeOwner owner;

    @Override
    public void close() {
        // Closing completes the job made in the constructor with Unit.INSTANCE.
        this.job.complete(Unit.INSTANCE);
    }

    public ScopedResource(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
        this.job = JobFactory.newJob(0, 7, null);
    }
}
