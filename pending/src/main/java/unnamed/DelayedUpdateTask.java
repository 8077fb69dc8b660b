/*
 * Runs a deferred update for its owner's target: it resets the shared pending flag to false, then
 * calls AnimationBounds.update with the stored force and notify flags.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clears the pending flag and runs the update.
 */
public final class DelayedUpdateTask implements Runnable {
    public final DeferredUpdater owner;
    public final AtomicBoolean pending;
    public final boolean force;
    public final boolean notify;

    public DelayedUpdateTask(DeferredUpdater owner, AtomicBoolean pending, boolean force, boolean notify) {
        this.owner = owner;
        this.pending = pending;
        this.force = force;
        this.notify = notify;
    }

    @Override
    public final void run() {
        // The flag is cleared first, so it already reads false while AnimationBounds.update runs.
        pending.set(false);
        AnimationBounds.update(owner.target, force, notify);
    }
}
