/*
 * Maps thread ids to values through two parallel arrays kept sorted by key. Lookups binary-search
 * the keys. Updates through plus build new arrays and leave the receiver untouched, so a map
 * handed to other threads never changes shape under them.
 */
package unnamed;

/**
 * Values by thread id, immutable once shared: keys are sorted thread ids and values the value of
 * each. indexOf finds a thread's slot (negative when absent); plus returns a copy with one more
 * thread, so readers that hold the old map see a consistent one. A slot's value may be replaced in
 * place by its own thread.
 */
public final class ThreadValueMap {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The slot of threadId, or -(insertion point) - 1 when it has none. */
    public int indexOf(long threadId) {
        int low = 0;
        int high = keys.length - 1;
        while (low <= high) {
            // The unsigned shift halves low + high without turning negative on int overflow.
            int mid = (low + high) >>> 1;
            long key = keys[mid];
            if (key < threadId) {
                low = mid + 1;
            } else if (key > threadId) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // With keys {3, 7}, looking up 5 ends with low at 1 and returns -2; plus turns that back
        // into insertion point 1, giving keys {3, 5, 7}.
        return -(low + 1);
    }

    /** A copy with threadId set to value: replaced when present, else inserted in key order. */
    public ThreadValueMap plus(long threadId, Object value) {
        int index = indexOf(threadId);
        if (index >= 0) {
            // A replace copies only the values; the keys array stays shared with the old map,
            // which holds because no code here writes into keys.
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new ThreadValueMap(keys, newValues);
        }
        int at = -index - 1;
        int size = keys.length;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = threadId;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, size - at);
        System.arraycopy(values, at, newValues, at + 1, size - at);
        return new ThreadValueMap(newKeys, newValues);
    }
}
