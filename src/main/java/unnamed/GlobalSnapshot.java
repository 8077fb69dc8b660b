/*
 * Adds nothing to Snapshot except its type, which marks the global one; the id goes straight to
 * Snapshot.
 */
package unnamed;

/**
 * The global snapshot: the one that state is read and written in outside any nested snapshot
 * (SnapshotKt.currentSnapshot gives it then). Records made in it need no extra copy for after a
 * nested snapshot ends.
 */
public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(long id) {
        super(id);
    }
}
