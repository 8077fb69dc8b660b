/*
 * A lifecycle event enum whose targetState maps each event to the LifecycleState an observer
 * reaches after it.
 */
package unnamed;

/**
 * Lifecycle events under the name most callers use: the same events as LifecycleEvent, in the
 * order they occur (an enum cannot extend another, so the constants stand here again); ON_ANY
 * matches every event.
 */
public enum Bounds {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state an observer is in right after this event (ON_ANY names no single state). */
    public LifecycleState targetState() {
        // Paired events share a state: ON_CREATE and ON_STOP both lead to CREATED, and ON_START
        // and ON_PAUSE both lead to STARTED. For example, ON_PAUSE from RESUMED steps back to
        // STARTED.
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                // Only ON_ANY reaches this branch, and it throws IllegalArgumentException.
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
