/*
 * Each operation hashes the element once. The low 7 bits become the tag stored in the control
 * byte, and the rest becomes the probe start. Control bytes are read eight at a time, and
 * word-wide bit tests find tag matches, empty slots or free slots in all eight at once. capacity
 * is always zero or one less than a power of two, so masking with it wraps probe positions.
 */
package unnamed;

import java.util.Arrays;

/**
 * A mutable open-addressing hash set (the UI runtime's scatter set). elements holds the members;
 * metadata holds one control byte per slot, eight to a long: below 0x80 a full slot (the low 7
 * bits of its hash), 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot. The first
 * seven bytes are cloned after the sentinel, so a group read never wraps; callers scan metadata
 * up to its second-to-last word.
 */
public class ObjectSet {
    private static final long MSB = 0x8080808080808080L;
    private static final long LSB = 0x0101010101010101L;
    public Object[] elements;
    public long[] metadata;
    public int capacity;
    public int size;
    private int growthLimit;

    public ObjectSet() {
        this(6);
    }

    public ObjectSet(int initialCapacity) {
        // Rounds up to the smallest all-ones mask of at least 7: the default 6 gives 7, and 10
        // gives 15.
        init(initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0);
    }

    private void init(int cap) {
        if (cap == 0) {
            // At capacity 0 the table is a sentinel followed by empty bytes. Lookups end at once
            // with -1, and the first add sees growthLimit 0 and resizes to 7.
            metadata = new long[]{0x80808080808080FFL, -1L};
        } else {
            // Makes room for the slots, the sentinel and seven cloned bytes, rounded up to whole
            // longs: capacity 7 needs 15 bytes, so 2 longs.
            metadata = new long[((cap + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(metadata, MSB);
            writeRaw(cap, 0xFF);
        }
        capacity = cap;
        elements = new Object[cap];
        // Keeps the table at most about seven-eighths full: capacity 7 allows 6 and 15 allows 14.
        // Size is subtracted because resize reinserts the current members without counting them
        // again.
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
        // Also writes the mirror byte past the sentinel. With capacity 15, slot 2 is mirrored at
        // 18 = 16 + 2, while slot 10 maps back to itself.
        writeRaw(((index - 7) & capacity) + (7 & capacity), value);
    }

    private int controlAt(int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Java masks shift counts to six bits, so at a word boundary the second word would be
        // shifted by 0 rather than 64; the sign mask zeroes its part when shift is 0.
        return (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    /** The slot holding element, or -1. */
    public final int findIndex(Object element) {
        int h = hash(element);
        int tag = h & 127;
        int probeOffset = (h >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long m = g ^ (tag * LSB);
            // Flags the bytes equal to the tag; the test can also flag a false match, which the
            // equals check below rules out.
            long candidates = ~m & (m - LSB) & MSB;
            while (candidates != 0) {
                int slot = (probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3)) & capacity;
                if (java.util.Objects.equals(elements[slot], element)) return slot;
                candidates &= candidates - 1;
            }
            // Only an empty byte ends the search; deleted slots keep the probe going, since the
            // element may lie past them.
            if ((g & (~g << 6) & MSB) != 0) return -1;
            probeIndex += 8;
            // The probe advances by 8, then 16, then 24 slots and so on, wrapped by capacity.
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    private int findFreeSlot(int hash1) {
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            // Matches empty and deleted bytes but not the sentinel, whose low bit is set.
            long free = g & (~g << 7) & MSB;
            if (free != 0) return (probeOffset + (Long.numberOfTrailingZeros(free) >> 3)) & capacity;
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public final boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public final boolean add(Object element) {
        if (findIndex(element) >= 0) return false;
        int h = hash(element);
        int index = findFreeSlot(h >>> 7);
        // Reusing a deleted slot costs no growth budget, so only an empty slot at the limit forces
        // a resize. With capacity 15 and size 10, 320 <= 375, so the table is rehashed at 15; at
        // size 12 it grows to 31.
        if (growthLimit == 0 && controlAt(index) != 0xFE) {
            // Mostly deleted slots are reclaimed at the same capacity; otherwise the table grows.
            resize(capacity > 8 && (long) size * 32 <= (long) capacity * 25 ? capacity : capacity == 0 ? 7 : capacity * 2 + 1);
            // Probes again because the rehash moved every element, so the slot found before may
            // now be taken.
            index = findFreeSlot(h >>> 7);
        }
        size++;
        // Only filling an empty slot uses up growth budget.
        if (controlAt(index) == 0x80) growthLimit--;
        writeControl(index, h & 127);
        elements[index] = element;
        return true;
    }

    /** Removes element; false when it was not there. */
    public final boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) return false;
        removeAt(index);
        return true;
    }

    public final void removeAt(int index) {
        size--;
        // Marked deleted rather than empty, so probes for other elements still pass over this
        // slot; the growth budget is not given back.
        writeControl(index, 0xFE);
        elements[index] = null;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            // Only full slots are carried over, so deleted ones vanish; this is how a
            // same-capacity resize reclaims them.
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                Object e = oldElements[i];
                int h = hash(e);
                int index = findFreeSlot(h >>> 7);
                writeControl(index, h & 127);
                elements[index] = e;
            }
        }
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final int getSize() {
        return size;
    }

    public final void clear() {
        size = 0;
        // A zero-capacity table keeps its fixed sentinel words.
        if (capacity != 0) {
            Arrays.fill(metadata, MSB);
            writeRaw(capacity, 0xFF);
        }
        Arrays.fill(elements, null);
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8);
    }

    /** Lets go of every member: the set is emptied. */
    public final void release() {
        clear();
    }
}
