/*
 * Answers membership for snapshot ids with a binary search over a private sorted copy.
 */
package unnamed;

import java.util.Arrays;

/**
 * The ids of the snapshots whose writes a snapshot must not see (Compose's SnapshotIdSet), kept
 * sorted; a snapshot is made with the set open when it was taken.
 */
public final class InvalidSet {
    public static final InvalidSet EMPTY = new InvalidSet(new long[0]);
    private final long[] ids;

    public InvalidSet(long[] ids) {
        // Cloning before sorting leaves the caller's array untouched, and later edits to that
        // array cannot break the order binarySearch relies on.
        this.ids = ids.clone();
        Arrays.sort(this.ids);
    }

    public boolean get(long id) {
        return Arrays.binarySearch(this.ids, id) >= 0;
    }

    /** The lowest id in the set, or fallback when it is empty. */
    public long lowest(long fallback) {
        return this.ids.length == 0 ? fallback : this.ids[0];
    }
}
