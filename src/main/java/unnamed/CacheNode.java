/*
 * Keeps the lazily made views of an immutable map and the static hashing the regular map uses.
 * buildTable runs once over the alternating key/value array and makes an int table of key
 * positions. find then probes that table with the same smear and the same linear stepping, so the
 * two must agree on tableSize, valueOffset and hashing. A map of one entry skips the table and
 * compares its single key directly.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable map (Guava's ImmutableMap) as the multimaps and the font embedder name it: the
 * same thing as ImmutableMapBase, which it extends; ImmutableMap is a third name and extends it.
 * Besides the base's cached views it caches the key set (cachedKeySet, made by newKeySet), the
 * entry set (child, made by createChild) and the values (cachedValues) for the callers that read
 * them under these names. EMPTY is the empty map. buildTable and find are the open-addressing
 * hash table the regular map keeps over its alternating key and value array.
 */
public abstract class CacheNode extends ImmutableMapBase {
    public static final CacheNode EMPTY = ImmutableMapImpl.EMPTY;

    public transient CacheChild cachedKeySet;
    public transient CacheChild child;
    public transient CacheChild cachedValues;

    /** A view that this kind of map does not offer. */
    public abstract ImmutableCollectionBase createUnsupportedView();

    public CacheChild newKeySet() {
        return createKeySet();
    }

    public CacheChild createChild() {
        return createEntrySet();
    }

    /**
     * Scrambles the hash with two multiplies and a 15-bit rotate before masking, since the table
     * uses only the low bits.
     */
    static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    /**
     * The hash table over n entries of the alternating array (keys at 2i + valueOffset, values at
     * 2i + 1 - valueOffset): slot i holds an entry's index, -1 when free. Fewer than two entries
     * need no table (null). A key given twice fails with IllegalArgumentException.
     */
    public static Object buildTable(Object[] alternating, int n, int tableSize, int valueOffset) {
        // One entry needs no table because find compares the key directly, but the null check
        // still has to happen here.
        if (n == 1) {
            if (alternating[valueOffset] == null || alternating[1 - valueOffset] == null) {
                throw new NullPointerException("null key or value in an immutable map");
            }
            return null;
        }
        if (n < 2 || tableSize <= 0) {
            return null;
        }
        // The mask requires tableSize to be a power of two, with a free slot left for every probe
        // to end on.
        int mask = tableSize - 1;
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        for (int i = 0; i < n; i++) {
            Object key = alternating[2 * i + valueOffset];
            Object value = alternating[2 * i + (valueOffset ^ 1)];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in an immutable map");
            }
            int h = smear(key.hashCode());
            while (true) {
                int slot = h & mask;
                int previous = table[slot];
                if (previous == -1) {
                    // Slots store the key's array position, not i, so find reads the key there and
                    // its value at position ^ 1.
                    table[slot] = 2 * i + valueOffset;
                    break;
                }
                if (alternating[previous].equals(key)) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + key + "="
                            + value + " and " + alternating[previous] + "=" + alternating[previous ^ 1]);
                }
                // Linear probing: step to the next slot, wrapping around through the mask.
                h++;
            }
        }
        return table;
    }

    /** The value for key in a map built by buildTable, or null. */
    public static Object find(Object table, Object[] alternating, int size, int valueOffset, Object key) {
        if (key == null) {
            return null;
        }
        if (size == 1) {
            // With valueOffset 0 the key is at 0 and the value at 1; with valueOffset 1 they swap,
            // and ^ 1 finds the other one either way.
            return alternating[valueOffset].equals(key) ? alternating[valueOffset ^ 1] : null;
        }
        // Zero entries leave no table, so every lookup misses.
        if (!(table instanceof int[])) {
            return null;
        }
        int[] slots = (int[]) table;
        int mask = slots.length - 1;
        int h = smear(key.hashCode());
        while (true) {
            int index = slots[h & mask];
            if (index == -1) {
                return null;
            }
            if (alternating[index].equals(key)) {
                // index ^ 1 flips between the pair's two slots: a key at 4 has its value at 5, and
                // a key at 5 has its value at 4.
                return alternating[index ^ 1];
            }
            h++;
        }
    }
}
