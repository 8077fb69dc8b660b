/*
 * Keeps the open ids in one shared IdSet. Each change builds a new set with with or without and
 * stores it in openIds, so a reader holding an older set never sees that set change.
 */
package unnamed;

import java.util.Arrays;

/**
 * The ids of the snapshots that are open (taken and not yet applied or disposed); LOCK guards
 * openIds, which is replaced as a whole (IdSet is immutable).
 */
public final class SnapshotRegistry {
    public static final Object LOCK = new Object();
    public static IdSet openIds = IdSet.EMPTY;

    private SnapshotRegistry() {
    }

    /** An immutable sorted set of snapshot ids. */
    public static final class IdSet {
        public static final IdSet EMPTY = new IdSet(new long[0]);
        /**
         * Sorted ascending with no duplicates; binarySearch depends on that order.
         */
        private final long[] ids;

        private IdSet(long[] ids) {
            this.ids = ids;
        }

        public boolean contains(long id) {
            return Arrays.binarySearch(ids, id) >= 0;
        }

        public IdSet with(long id) {
            int at = Arrays.binarySearch(ids, id);
            if (at >= 0) {
                return this;
            }
            // binarySearch returned minus the insertion point minus one. For ids 3 and 7 and a new
            // id of 5 it returns -2, so at becomes 1 and the new array is 3, 5, 7; an id already
            // present returns this same instance.
            at = -at - 1;
            long[] next = new long[ids.length + 1];
            System.arraycopy(ids, 0, next, 0, at);
            next[at] = id;
            System.arraycopy(ids, at, next, at + 1, ids.length - at);
            return new IdSet(next);
        }

        public IdSet without(long id) {
            // An absent id returns this same instance; removing 7 from 3, 7 finds it at 1 and
            // copies only 3.
            int at = Arrays.binarySearch(ids, id);
            if (at < 0) {
                return this;
            }
            long[] next = new long[ids.length - 1];
            System.arraycopy(ids, 0, next, 0, at);
            System.arraycopy(ids, at + 1, next, at, ids.length - at - 1);
            return new IdSet(next);
        }
    }
}
