/*
 * Immutable record of one playback-info update; discontinuityReason is meaningful only when
 * hasDiscontinuity is true, and acks counts how many pending operations the receiver may mark
 * done.
 */
package unnamed;

/**
 * A playback-info update from the playback thread: how many pending operations it acknowledges,
 * the new snapshot, and whether it carries a position discontinuity (with its reason).
 */
public final class PlayerUpdate {
    public final Object snapshot;
    public final int acks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlayerUpdate(Object snapshot, int acks, boolean hasDiscontinuity, int discontinuityReason) {
        this.snapshot = snapshot;
        this.acks = acks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
