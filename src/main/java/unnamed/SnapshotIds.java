package unnamed;

/**
 * The counter that hands out snapshot ids; take the next one under LOCK (the same lock that
 * guards SnapshotRegistry's open ids). Id 1 is the global snapshot's, so the counter starts at 2.
 */
public final class SnapshotIds {
    public static final Object LOCK = SnapshotRegistry.LOCK;
    public static long nextId = 2;

    private SnapshotIds() {
    }
}
