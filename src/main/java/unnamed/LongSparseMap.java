/*
 * put and get binary-search only the first count keys. remove never lowers count, so a removed key
 * keeps its slot until put reuses it.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to objects kept as two sorted arrays (a long sparse array): keys[0..count)
 * ascending, values at the same index. remove leaves StatsIntents.DELETED in the slot, which put
 * reuses and readers treat as absent.
 */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int count;

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int capacity) {
        int size = Math.max(capacity, 1);
        this.keys = new long[size];
        this.values = new Object[size];
    }

    public void put(long key, Object value) {
        // A non-negative index is a live or removed match and is overwritten in place.
        int index = ArraySearch.binarySearch(keys, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // ~index turns the negative search result into the insertion point; searching 7 in [3, 9]
        // gives -2, and ~(-2) is 1.
        index = ~index;
        // A removed slot exactly at the insertion point takes the new key without shifting,
        // because the key still sorts between its neighbours.
        if (index < count && values[index] == StatsIntents.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (count >= keys.length) {
            // Doubles the arrays, with a floor of 4 (a count of 1 grows to 4, not 2).
            int grown = Math.max(count * 2, 4);
            keys = Arrays.copyOf(keys, grown);
            values = Arrays.copyOf(values, grown);
        }
        // Shifts the tail right by one to open the slot; count - index is zero when appending at
        // the end.
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    public Object get(long key) {
        int index = ArraySearch.binarySearch(keys, count, key);
        return index < 0 || values[index] == StatsIntents.DELETED ? null : values[index];
    }

    public void remove(long key) {
        int index = ArraySearch.binarySearch(keys, count, key);
        if (index >= 0) {
            values[index] = StatsIntents.DELETED;
        }
    }
}
