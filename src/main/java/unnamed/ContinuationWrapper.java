/*
 * Wraps a ContinuationDelegate for a MutationJob: getContext, onSelectionChanged, tryCancel,
 * resumeWith and deliver go straight to the delegate, and only attemptSuspend adds work. That
 * method substitutes its own SwitchLambda5 callback and clears the owner's shared stateRef slot
 * when the delegate reports an outcome.
 */
package unnamed;

public final class ContinuationWrapper implements ContinuationDelegate, MutationScope {
    public final ContinuationDelegate delegate;
    public final MutationJob owner;

    public ContinuationWrapper(MutationJob mutationJob, ContinuationDelegate continuationDelegate) {
        this.owner = mutationJob;
        this.delegate = continuationDelegate;
    }

    @Override
    public final Outcome attemptSuspend(Object obj, ContentFunction2 callback) {
        Unit unit = (Unit) obj;
        MutationJob mutationJob = this.owner;
        Outcome outcomeAttemptSuspend = this.delegate.attemptSuspend(unit, new SwitchLambda5(mutationJob, this));
        // Only a non-null outcome clears the owner's stateRef slot; a null result leaves it
        // untouched.
        if (outcomeAttemptSuspend != null) {
            MutationJob.stateRef.set(mutationJob, null);
        }
        return outcomeAttemptSuspend;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void onSelectionChanged(SelectionRange selectionRange, int i) {
        this.delegate.onSelectionChanged(selectionRange, i);
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.delegate.tryCancel(th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void deliver(Object obj) {
        this.delegate.deliver(obj);
    }
}
