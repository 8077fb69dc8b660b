/*
 * Keeps pairs in parallel arrays indexed by slot, with one control byte per slot packed into longs
 * and searched eight at a time by word-wide bit tricks. Capacity is always zero or a power of two
 * minus one, so it doubles as the index mask. Deletions leave tombstones.
 */
package unnamed;

import java.util.Arrays;

/**
 * A mutable open-addressing hash map (the UI runtime's scatter map), laid out as ObjectSet:
 * keys and values side by side, metadata one control byte per slot, eight to a long (below 0x80
 * full, 0x80 empty, 0xFE deleted, 0xFF the sentinel; the first seven bytes cloned after it).
 * findIndex is the insert lookup: the slot of key, or ~slot of a slot reserved for it, whose key
 * and value the caller then writes.
 */
public class ScatterMap {
    private static final long MSB = 0x8080808080808080L;
    private static final long LSB = 0x0101010101010101L;
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;
    /**
     * Counts the empty slots that may still be filled before a resize; reusing a tombstone does
     * not spend one.
     */
    private int growthLimit;

    public ScatterMap() {
        this(6);
    }

    public ScatterMap(int initialCapacity) {
        // Example: 6 gives -1 >>> 29 = 7 and 20 gives 31; anything below 7 still gets 7.
        init(initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0);
    }

    private void init(int cap) {
        if (cap == 0) {
            metadata = ScatterMapDefaults.EMPTY_GROUP.clone();
        } else {
            // Example: cap 7 needs 7 slots, the sentinel and 7 clones, 15 bytes, rounded up to 2
            // longs.
            metadata = new long[((cap + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(metadata, MSB);
            writeRaw(cap, 0xFF);
        }
        capacity = cap;
        keys = new Object[cap];
        values = new Object[cap];
        // Example: cap 15 allows 14 filled slots. Size is subtracted because resize reinserts
        // entries without spending growth.
        growthLimit = (cap == 7 ? 6 : cap - cap / 8) - size;
    }

    private static int hash(Object k) {
        int h = (k == null ? 0 : k.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    private void writeRaw(int offset, long value) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeControl(int index, long value) {
        writeRaw(index, value);
        // Slots 0..6 are mirrored after the sentinel so that a group read near the end wraps.
        // Example: with cap 15, slot 2 is also written at 18, and slots from 7 up just write
        // themselves twice.
        writeRaw(((index - 7) & capacity) + (7 & capacity), value);
    }

    private int controlAt(int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // At shift 0 the mask is zero, since Java would treat a shift by 64 as a shift by 0.
        return (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    /** The slot holding key, or -1. */
    private int lookup(Object key) {
        if (capacity == 0) return -1;
        int h = hash(key);
        int tag = h & 127;
        int probeOffset = (h >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long m = g ^ (tag * LSB);
            // Sets the top bit of each byte that equals the tag; rare false hits are settled by
            // the equals check.
            long candidates = ~m & (m - LSB) & MSB;
            while (candidates != 0) {
                int slot = (probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3)) & capacity;
                if (java.util.Objects.equals(keys[slot], key)) return slot;
                candidates &= candidates - 1;
            }
            // An empty byte ends the search; tombstones and the sentinel let it continue.
            if ((g & (~g << 6) & MSB) != 0) return -1;
            probeIndex += 8;
            // Steps grow by 8, 16, 24, so groups start at o, o+8, o+24, o+48, wrapped by the mask.
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    private int findFreeSlot(int hash1) {
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            // Selects empty and deleted bytes but not the sentinel 0xFF.
            long free = g & (~g << 7) & MSB;
            if (free != 0) return (probeOffset + (Long.numberOfTrailingZeros(free) >> 3)) & capacity;
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    /** The slot of key, or the complement of a slot now reserved (and counted) for it. */
    public final int findIndex(Object key) {
        int found = lookup(key);
        if (found >= 0) return found;
        int h = hash(key);
        int index = capacity == 0 ? 0 : findFreeSlot(h >>> 7);
        if (capacity == 0 || (growthLimit == 0 && controlAt(index) != 0xFE)) {
            // Example: cap 15 with size 11 rehashes in place (352 <= 375), which clears
            // tombstones; with size 12 it grows to 31.
            resize(capacity > 8 && (long) size * 32 <= (long) capacity * 25 ? capacity : capacity == 0 ? 7 : capacity * 2 + 1);
            index = findFreeSlot(h >>> 7);
        }
        size++;
        if (controlAt(index) == 0x80) growthLimit--;
        writeControl(index, h & 127);
        keys[index] = key;
        // Only the key is written; the caller must store the value at the complement.
        return ~index;
    }

    public final Object get(Object key) {
        int index = lookup(key);
        // Gives null both when the key is missing and when it maps to null; containsKey tells them
        // apart.
        return index < 0 ? null : values[index];
    }

    public final boolean containsKey(Object key) {
        return lookup(key) >= 0;
    }

    public final void set(Object key, Object value) {
        int index = findIndex(key);
        if (index < 0) index = ~index;
        keys[index] = key;
        values[index] = value;
    }

    /** Removes key; returns the value it held, or null. */
    public final Object remove(Object key) {
        int index = lookup(key);
        if (index < 0) return null;
        return removeAt(index);
    }

    public final Object removeAt(int index) {
        size--;
        // Writes a tombstone, not an empty byte, so probe chains running through this slot stay
        // intact; growthLimit is not restored.
        writeControl(index, 0xFE);
        Object old = values[index];
        keys[index] = null;
        values[index] = null;
        return old;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                Object k = oldKeys[i];
                int h = hash(k);
                int index = findFreeSlot(h >>> 7);
                writeControl(index, h & 127);
                keys[index] = k;
                values[index] = oldValues[i];
            }
        }
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ScatterMap)) return false;
        ScatterMap that = (ScatterMap) other;
        if (that.size != size) return false;
        for (int i = 0; i < capacity; i++) {
            if (controlAt(i) < 0x80) {
                int j = that.lookup(keys[i]);
                if (j < 0 || !java.util.Objects.equals(values[i], that.values[j])) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < capacity; i++) {
            // A sum of per-entry hashes, so equal maps hash alike whatever their capacity or
            // layout.
            if (controlAt(i) < 0x80) h += java.util.Objects.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
        }
        return h;
    }
}
