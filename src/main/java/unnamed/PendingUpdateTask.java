/*
 * Applies one lifecycle event as a target state when run, guarded so that repeated runs do
 * nothing.
 */
package unnamed;

/**
 * A lifecycle event waiting to be applied to a service's lifecycle (PaginationCache.postTask posts
 * it). It runs at most once: the lifecycle moves to the state the event leads to.
 */
public final class PendingUpdateTask implements Runnable {
    public final LifecycleObserverHolder lifecycle;
    public final Bounds event;
    public boolean wasExecuted;

    public PendingUpdateTask(LifecycleObserverHolder lifecycle, Bounds event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public void run() {
        if (wasExecuted) {
            return;
        }
        // Set before the switch, so even an event that throws counts as done and is never retried.
        wasExecuted = true;
        switch (event) {
            case ON_CREATE:
            // ON_STOP leads down to CREATED and ON_PAUSE down to STARTED, the states just below
            // the ones they leave.
            case ON_STOP:
                lifecycle.setState(LifecycleState.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                lifecycle.setState(LifecycleState.STARTED);
                break;
            case ON_RESUME:
                lifecycle.setState(LifecycleState.RESUMED);
                break;
            case ON_DESTROY:
                lifecycle.setState(LifecycleState.DESTROYED);
                break;
            default:
                throw new IllegalArgumentException("ON_ANY must not be used as an event");
        }
    }
}
