/*
 * Finds a key by hashing it to a start slot and a 7-bit tag. It then scans groups of eight control
 * bytes with word tricks: each byte of a long is one slot's state. Only a tag match is checked
 * against keys[slot]. Storage capacity is always 0 or 2^k-1, so capacity doubles as the probe
 * mask. Growth rebuilds all three arrays and reinserts every full slot. There is no removal here.
 */
package unnamed;

import java.util.Arrays;

/**
 * The mutable form of IntObjectMap2 (an open-addressing map from int keys to values, control
 * bytes packed eight to a long): put inserts or replaces, growing the table when it is full.
 * Empty slots are 0x80, the sentinel after the last slot 0xFF; the first seven control bytes are
 * cloned after the sentinel so a group read never wraps.
 */
public class IntMap extends IntObjectMap2 {
    /**
     * Every byte 0x80 fills the whole table as empty; MSB picks bit 7 of each byte.
     */
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long MSB = 0x8080808080808080L;
    private int growthLimit;

    public IntMap() {
        this(6);
    }

    public IntMap(int initialCapacity) {
        // Rounds up to 2^k-1 with a minimum of 7: 6 gives 7, 10 gives 15, and 100 gives 127. Zero
        // or less gives the empty table.
        initStorage(initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0);
    }

    private void initStorage(int capacity) {
        if (capacity == 0) {
            // The empty table has no slots; its byte 0 is the sentinel, so the first put always
            // resizes.
            control = new long[]{0x80808080808080FFL, -1L};
        } else {
            // Room for capacity slots, the sentinel and seven cloned bytes, rounded up to whole
            // longs: capacity 7 needs 15 bytes, which is 2 longs.
            control = new long[((capacity + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(control, ALL_EMPTY);
            writeRaw(capacity, 0xFF);
        }
        mask = capacity;
        keys = new int[capacity];
        values = new Object[capacity];
        // Roughly 7/8 of the slots may fill (capacity 15 allows 14), minus size. During a resize
        // this leaves room for the entries being reinserted, since that loop does not decrement
        // the limit.
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8) - size;
    }

    private void writeRaw(int offset, long value) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        control[i] = (control[i] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeControl(int index, long value) {
        writeRaw(index, value);
        // Mirrors the first seven slots past the sentinel. With capacity 15, index 3 also writes
        // byte 19 = 15 + 1 + 3. For index 7 and up the second write hits the same byte.
        writeRaw(((index - 7) & mask) + (7 & mask), value);
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Reads eight bytes starting at any slot, across two longs. The sign mask drops the second
        // word when shift is 0, because Java masks a shift by 64 to no shift at all.
        return (control[word] >>> shift) | ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    private int findFreeSlot(int hash1) {
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            // Keeps bytes that have bit 7 set and bit 0 clear, which means 0x80 or 0xFE but not
            // the 0xFF sentinel or a full slot below 0x80.
            long free = g & (~g << 7) & MSB;
            if (free != 0) {
                return (probeOffset + (Long.numberOfTrailingZeros(free) >> 3)) & mask;
            }
            probeIndex += 8;
            // Steps grow by 8 each round (8, 16, 24), all masked to the table.
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    private int findInsertIndex(int key) {
        // Scrambles the key. The high bits pick the start slot and the low 7 bits become the
        // control tag, which is always below 0x80 and so marks a slot as full.
        int hash = -862048943 * key ^ ((-862048943 * key) << 16);
        int hash1 = hash >>> 7;
        int tag = hash & 127;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long matched = g ^ (tag * 0x0101010101010101L);
            // Flags bytes equal to the tag. False positives are possible, which is why every
            // candidate is checked against keys[slot].
            long candidates = ~matched & (matched - 0x0101010101010101L) & MSB;
            while (candidates != 0) {
                int slot = (probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask;
                // The key is already present: put then replaces its value, and size is unchanged.
                if (keys[slot] == key) return slot;
                candidates &= candidates - 1;
            }
            // Stops once a group holds a 0x80 byte; 0xFE and 0xFF have bit 1 set and don't stop
            // it. An empty slot here means the key is absent.
            if ((g & (~g << 6) & MSB) != 0) break;
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
        int index = findFreeSlot(hash1);
        // Grows only when the limit is spent and the chosen slot is not 0xFE. The free slot is
        // then searched again in the larger table.
        if (growthLimit == 0 && controlAt(index) != 0xFE) {
            resize(mask == 0 ? 7 : mask * 2 + 1);
            index = findFreeSlot(hash1);
        }
        size++;
        // Only filling a 0x80 slot uses up the growth limit.
        if (controlAt(index) == 0x80) growthLimit--;
        writeControl(index, tag);
        return index;
    }

    private int controlAt(int index) {
        return (int) (control[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private void resize(int capacity) {
        long[] oldControl = control;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = mask;
        initStorage(capacity);
        for (int i = 0; i < oldCapacity; i++) {
            // Control bytes below 0x80 are full slots; only those are carried over.
            if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                int key = oldKeys[i];
                int hash = -862048943 * key ^ ((-862048943 * key) << 16);
                int index = findFreeSlot(hash >>> 7);
                writeControl(index, hash & 127);
                keys[index] = key;
                values[index] = oldValues[i];
            }
        }
    }

    /**
     * Overwrites the value whether the key was new or already present.
     */
    public final void put(int key, Object value) {
        int index = findInsertIndex(key);
        keys[index] = key;
        values[index] = value;
    }

    public final void set(int key, Object value) {
        put(key, value);
    }
}
