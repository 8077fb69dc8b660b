/*
 * Making a snapshot registers it twice: trackPinning adds a pin derived from the id and the
 * invalid set, and the id joins the open ids under SnapshotGlobals.LOCK. releasePinning and
 * releaseLocked undo these two separately. The abstract hooks hold all the behaviour of each kind.
 */
package unnamed;

/**
 * A snapshot that can nest and be disposed (Compose's Snapshot as its kinds extend it; it
 * extends Snapshot, which holds the id): the ids it must not see, whether it is disposed, its pin
 * (taken when it is made, released by releasePinning) and the hooks each kind gives: its observers,
 * whether it is read-only, nested snapshots, and what a write to a state object does.
 */
public abstract class SnapshotBase extends Snapshot {
    public final InvalidSet invalid;
    public boolean disposed;
    private long pin;
    /**
     * Makes releasePinning act once. pins is a list that may hold equal values, so a second
     * release would take another snapshot's entry.
     */
    private boolean pinned;

    public SnapshotBase(long id, InvalidSet invalid) {
        super(id);
        this.invalid = invalid;
        this.pin = SnapshotGlobals.trackPinning(id, invalid);
        this.pinned = true;
        synchronized (SnapshotGlobals.LOCK) {
            SnapshotGlobals.openIds.add(id);
        }
    }

    public abstract void dispose();

    public abstract ValueCallback3 getReadObserver();

    public abstract ValueCallback3 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void onNestedActivated();

    public abstract void onNestedDeactivated();

    public abstract void onObjectsInitialized();

    public abstract void recordModified(StateObject state);

    public abstract SnapshotBase takeNestedSnapshot(ValueCallback3 readObserver);

    /** Drops this snapshot's pin; once no open snapshot pins them, old records may be reused. */
    public final void releasePinning() {
        if (this.pinned) {
            this.pinned = false;
            SnapshotGlobals.releasePin(this.pin);
        }
    }

    /** Removes this snapshot from the open ones; the caller holds SnapshotGlobals.LOCK. */
    public void releaseLocked() {
        // Matches by value and removes a single occurrence of the id.
        SnapshotGlobals.openIds.remove(Long.valueOf(this.id));
    }
}
