/*
 * Two hash maps kept in step record each item key against its index, so lookups work in both
 * directions. put is the only writer; indexOf and keyAt only read.
 */
package unnamed;

import java.util.HashMap;

/**
 * The keys of a lazy list's items near the visible range (range) and their indices, both ways:
 * put records an item's key at its index; indexOf gives -1 for a key not recorded, keyAt null
 * for an index outside the range or without a key.
 */
public final class ItemKeyIndex {
    public final IntRangeFactory range;
    public final LayoutScope scope;
    private final HashMap<Object, Integer> indexByKey = new HashMap<>();
    private final HashMap<Integer, Object> keyByIndex = new HashMap<>();

    public ItemKeyIndex(IntRangeFactory range, LayoutScope scope) {
        this.range = range;
        this.scope = scope;
    }

    /**
     * Writes both maps. Putting a key again at a new index moves indexOf to the new index, but the
     * old index stays mapped to that key in keyByIndex.
     */
    public void put(Object key, int index) {
        indexByKey.put(key, index);
        keyByIndex.put(index, key);
    }

    public int indexOf(Object key) {
        Integer index = indexByKey.get(key);
        // A key never put yields -1 rather than null, so callers always get a primitive int.
        return index == null ? -1 : index;
    }

    public Object keyAt(int index) {
        return keyByIndex.get(index);
    }
}
