/*
 * Keeps one mutable reference and has no methods, so advancing means assigning a new
 * GlobalSnapshot to snapshot.
 */
package unnamed;

/** Holds the current global snapshot (SnapshotGlobals.current); advancing replaces it with one of a new id. */
public final class GlobalSnapshotHolder {
    public GlobalSnapshot snapshot;

    public GlobalSnapshotHolder(GlobalSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
