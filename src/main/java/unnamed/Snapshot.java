/*
 * Keeps the id given at construction in a protected field that subclasses can change; getId
 * returns its present value.
 */
package unnamed;

/**
 * A state snapshot: the isolation level that state records are read and written in (SnapshotKt
 * gives the current one; GlobalSnapshot is the one outside any nested snapshot). This base holds
 * the snapshot's id, which record chains are tagged with.
 */
public abstract class Snapshot {
    protected long id;

    protected Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
