/*
 * Base class that gives every snapshot observer one Observer instance, created with the object and
 * never replaced.
 */
package unnamed;

/**
 * The owner's observer of state reads outside composition under the name the ruler lookup uses:
 * the base of SnapshotObserver (which extends it), holding the observer that runs observed
 * blocks and keeps their update callbacks.
 */
public abstract class OwnerSnapshotObserver {
    public final SnapshotObserver.Observer observer = new SnapshotObserver.Observer();
}
