/*
 * Adapts primitive long keys to the inherited object-keyed operations by boxing each key with
 * Long.valueOf, so entries match by Long equality.
 */
package unnamed;

/**
 * A hash map from long keys to objects (androidx.collection's MutableLongObjectMap), on the
 * runtime's open-addressing ScatterMap: the same metadata and values arrays (one control byte per
 * slot, below 0x80 when the slot is full), with the keys boxed.
 */
public final class LongObjectMap extends ScatterMap {
    public LongObjectMap() {
        super();
    }

    public final Object get(long key) {
        return get(Long.valueOf(key));
    }

    public final void put(long key, Object value) {
        set(Long.valueOf(key), value);
    }

    public final Object remove(long key) {
        return remove(Long.valueOf(key));
    }

    public final boolean containsKey(long key) {
        return containsKey(Long.valueOf(key));
    }

    /** Removes every entry. */
    public final void clear() {
        // Each metadata long packs eight control bytes, and slot index reads byte index & 7 of
        // word index >> 3. Example: slot 10 reads word 1 shifted right by 16 bits. Only full slots
        // are passed to removeAt; empty and deleted slots are skipped.
        long[] metadata = this.metadata;
        for (int index = 0; index < this.capacity; index++) {
            long word = metadata[index >> 3];
            if (((word >>> ((index & 7) << 3)) & 0xFFL) < 0x80L) {
                removeAt(index);
            }
        }
    }
}
