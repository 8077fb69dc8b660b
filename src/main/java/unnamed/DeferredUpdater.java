/*
 * Holds a single final target, so every update made through one owner reaches the same
 * AnimationBounds.
 */
package unnamed;

/**
 * The owner of a coalesced update (DelayedUpdateTask): target is what the update refreshes
 * (AnimationBounds.update with the task's force and notify flags). Inferred from DelayedUpdateTask,
 * its one user.
 */
public class DeferredUpdater {
    public final AnimationBounds target;

    public DeferredUpdater(AnimationBounds target) {
        this.target = target;
    }
}
