/*
 * Holds parallel key and value arrays plus a count of used slots. Only indices below count are
 * entries, and the constructor stores the arrays as passed.
 */
package unnamed;

/**
 * The entries of an immutable map in insertion order (Guava's compact table): keys[i] and
 * values[i] are the i-th entry, count the number of entries in use.
 */
public final class CompactHashTable {
    public final Object[] keys;
    public final Object[] values;
    public final int count;

    public CompactHashTable(Object[] keys, Object[] values, int count) {
        this.keys = keys;
        this.values = values;
        this.count = count;
    }
}
