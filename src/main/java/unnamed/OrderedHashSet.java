/*
 * elements holds each element at a slot found by probing the metadata bytes, and links threads the
 * occupied slots into a doubly linked list from head to tail. Every mutation updates both
 * structures, so iteration in hashCode, equals, toString and retainAll follows insertion order
 * without scanning empty slots. add is the public insert path: findInsertSlot claims or reuses a
 * slot and writes its control byte, then add stores the element and links it at the tail. Removal
 * leaves a deleted marker, which later probes step over and a new insert may reuse; resize
 * rebuilds the table without those markers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * A mutable open-addressing hash set that remembers insertion order (the runtime's ordered scatter
 * set), laid out as ScatterMap: metadata holds one control byte per slot, eight to a long (below
 * 0x80 full, 0x80 empty, 0xFE deleted, 0xFF the sentinel; the first seven bytes cloned after it).
 * links holds per slot the predecessor in bits 0-30 and the successor in bits 31-61;
 * Integer.MAX_VALUE marks no link. findInsertSlot returns the slot of an element (taking it out of
 * the order if it was present, so the caller links it at the tail) and counts a new one in size.
 */
public final class OrderedHashSet {
    /**
     * Selects the high bit of each of the eight bytes in a group; full slots have that bit clear.
     */
    private static final long MSB = 0x8080808080808080L;
    /**
     * The low bit of each byte; tag * LSB copies a 7-bit tag into all eight bytes.
     */
    private static final long LSB = 0x0101010101010101L;
    /**
     * Mask of one 31-bit link field; its value also means no link, so masking a -1 word yields no
     * link in both fields.
     */
    private static final long NONE = 0x7FFFFFFFL;
    public Object[] elements;
    public long[] metadata;
    public long[] links;
    /**
     * Capacity, always 0 or 2^k - 1 (7, 15, 31...), so it also wraps a probe position into range.
     */
    public int capacityMask;
    public int size;
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    /**
     * How many more inserts may fill an empty slot before a resize; reusing a deleted slot does
     * not count against it.
     */
    private int growthLimit;

    public OrderedHashSet() {
        this(6);
    }

    public OrderedHashSet(int initialCapacity) {
        // 6 gives 7 slots, 8 gives 15 and 20 gives 31: the all-ones value covering
        // initialCapacity's top bit, at least 7. Zero or a negative value gives the empty table,
        // which grows on its first insert.
        init(initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0);
    }

    private void init(int capacity) {
        if (capacity == 0) {
            // Capacity 0: byte 0 is the sentinel and the other bytes read as empty, so searches
            // end at once.
            metadata = new long[]{0x80808080808080FFL, -1L};
        } else {
            // Room for one byte per slot, the sentinel and seven clones, rounded up to whole
            // longs: capacity 7 needs 15 bytes, so two longs.
            metadata = new long[((capacity + 1 + 7 + 7) & ~7) >> 3];
            Arrays.fill(metadata, MSB);
            writeRaw(capacity, 0xFF);
        }
        capacityMask = capacity;
        elements = new Object[capacity];
        links = new long[capacity];
        Arrays.fill(links, -1L);
        // Capacity 7 allows 6 fills and larger capacities seven eighths (15 allows 14, 31 allows
        // 28), less the current size.
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8) - size;
    }

    private void writeRaw(int offset, long value) {
        int i = offset >> 3;
        int shift = (offset & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeControl(int index, long value) {
        writeRaw(index, value);
        // Also writes the clone, so a group read near the end sees the wrapped slots. For capacity
        // 7, index 2 is mirrored at byte 10, past the sentinel at 7; indexes of 7 or more rewrite
        // the same byte.
        writeRaw(((index - 7) & capacityMask) + (7 & capacityMask), value);
    }

    private int controlAt(int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        // Assembles the eight bytes starting at index from two words; the final mask zeroes the
        // second word when shift is 0, because a Java << 64 would shift by 0.
        return (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    private static int hash(Object element) {
        int h = (element != null ? element.hashCode() : 0) * -862048943;
        // The mixed value splits into a 7-bit tag in the low bits, stored as the control byte, and
        // a probe start from bit 7 upward.
        return h ^ (h << 16);
    }

    private int findFreeSlot(int hash1) {
        int probe = hash1 & capacityMask;
        int step = 0;
        while (true) {
            long g = group(probe);
            // A byte qualifies when its high bit is set and its low bit is clear: empty 0x80 and
            // deleted 0xFE qualify, the sentinel 0xFF never does.
            long free = g & (~g << 7) & MSB;
            if (free != 0) {
                return (probe + (Long.numberOfTrailingZeros(free) >> 3)) & capacityMask;
            }
            // Steps grow by 8 each round (8, 16, 24...), moving the probe by whole groups.
            step += 8;
            probe = (probe + step) & capacityMask;
        }
    }

    /** The slot holding element, or -1. */
    public final int findSlot(Object element) {
        int h = hash(element);
        int tag = h & 127;
        int probe = (h >>> 7) & capacityMask;
        int step = 0;
        while (true) {
            long g = group(probe);
            long matched = g ^ (tag * LSB);
            // Sets the high bit of each byte equal to tag; a byte above a true match can be
            // flagged falsely, and areEqual rejects it.
            long candidates = ~matched & (matched - LSB) & MSB;
            while (candidates != 0) {
                int slot = (probe + (Long.numberOfTrailingZeros(candidates) >> 3)) & capacityMask;
                if (EqualityUtils.areEqual(elements[slot], element)) {
                    return slot;
                }
                candidates &= candidates - 1;
            }
            // Only an empty byte (high bit set, bit 1 clear) ends the search; deleted and sentinel
            // bytes let it continue, so elements placed beyond a later-removed one stay findable.
            if ((g & (~g << 6) & MSB) != 0) {
                return -1;
            }
            step += 8;
            probe = (probe + step) & capacityMask;
        }
    }

    public final int findInsertSlot(Object element) {
        int existing = findSlot(element);
        if (existing >= 0) {
            // Re-adding takes the element out of the order here, and add links it at the tail, so
            // it moves to the end while size stays the same.
            unlink(existing);
            return existing;
        }
        int h = hash(element);
        int index = findFreeSlot(h >>> 7);
        // An exhausted budget forces growth unless the slot found is a deleted one, which can be
        // reused; capacities go 0, 7, 15, 31.
        if (growthLimit == 0 && controlAt(index) != 0xFE) {
            resize(capacityMask == 0 ? 7 : capacityMask * 2 + 1);
            index = findFreeSlot(h >>> 7);
        }
        size++;
        if (controlAt(index) == 0x80) {
            // Only filling an empty slot spends budget; a deleted slot was already counted.
            growthLimit--;
        }
        // The caller must then store the element and link the slot, which is marked full from here
        // on.
        writeControl(index, h & 127);
        return index;
    }

    private void resize(int capacity) {
        Object[] oldElements = elements;
        long[] oldLinks = links;
        int oldHead = head;
        init(capacity);
        head = Integer.MAX_VALUE;
        tail = Integer.MAX_VALUE;
        // Re-inserts in insertion order so the order survives the move.
        for (int slot = oldHead; slot != Integer.MAX_VALUE; slot = (int) ((oldLinks[slot] >>> 31) & NONE)) {
            Object element = oldElements[slot];
            int h = hash(element);
            // The new table has no deleted slots and the elements are distinct, so each takes a
            // free slot without an equality search.
            int index = findFreeSlot(h >>> 7);
            writeControl(index, h & 127);
            growthLimit--;
            elements[index] = element;
            linkAtTail(index);
        }
    }

    public final int successor(int slot) {
        return (int) ((links[slot] >>> 31) & NONE);
    }

    private int predecessor(int slot) {
        return (int) (links[slot] & NONE);
    }

    private void linkAtTail(int slot) {
        // The new tail's successor field is all ones (no link) and its predecessor is the old
        // tail.
        links[slot] = 0x3FFFFFFF80000000L | (tail & NONE);
        if (tail != Integer.MAX_VALUE) {
            // Keeps the old tail's predecessor and top bits and replaces only its successor with
            // slot.
            links[tail] = (links[tail] & 0xC00000007FFFFFFFL) | ((slot & NONE) << 31);
        }
        tail = slot;
        if (head == Integer.MAX_VALUE) {
            head = slot;
        }
    }

    /**
     * Splices slot out and moves head or tail when slot was an end: in the order 3, 5, 1,
     * unlinking 5 leaves 3 then 1.
     */
    private void unlink(int slot) {
        int prev = predecessor(slot);
        int next = successor(slot);
        if (prev != Integer.MAX_VALUE) {
            links[prev] = (links[prev] & 0xC00000007FFFFFFFL) | ((next & NONE) << 31);
        } else {
            head = next;
        }
        if (next != Integer.MAX_VALUE) {
            links[next] = (links[next] & ~NONE) | (prev & NONE);
        } else {
            tail = prev;
        }
        // Both fields read as no link afterwards.
        links[slot] = -1L;
    }

    public final boolean add(Object element) {
        int oldSize = size;
        int slot = findInsertSlot(element);
        elements[slot] = element;
        linkAtTail(slot);
        // True only for a new element; an existing one still moves to the tail.
        return size != oldSize;
    }

    public final boolean contains(Object element) {
        return findSlot(element) >= 0;
    }

    public final boolean remove(Object element) {
        int slot = findSlot(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }

    public final void removeAt(int slot) {
        size--;
        // Marked deleted rather than empty so probe chains through this slot still reach later
        // elements; growthLimit is not restored.
        writeControl(slot, 0xFE);
        elements[slot] = null;
        unlink(slot);
    }

    public final boolean retainAll(Collection keep) {
        int oldSize = size;
        for (int slot = head; slot != Integer.MAX_VALUE; ) {
            // Read before removeAt, which resets the slot's links to -1.
            int next = successor(slot);
            if (!keep.contains(elements[slot])) {
                removeAt(slot);
            }
            slot = next;
        }
        return oldSize != size;
    }

    public final void clear() {
        size = 0;
        if (metadata.length > 2) {
            Arrays.fill(metadata, MSB);
            writeRaw(capacityMask, 0xFF);
        }
        Arrays.fill(elements, null);
        Arrays.fill(links, -1L);
        head = Integer.MAX_VALUE;
        tail = Integer.MAX_VALUE;
        // The budget returns to the empty-table value for the current capacity.
        growthLimit = (capacityMask == 7 ? 6 : capacityMask - capacityMask / 8);
    }

    @Override
    public final int hashCode() {
        // A sum of element hashes, which does not depend on order, so sets that equals treats as
        // equal also hash alike.
        int result = 0;
        for (int slot = head; slot != Integer.MAX_VALUE; slot = successor(slot)) {
            Object element = elements[slot];
            result += element != null ? element.hashCode() : 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OrderedHashSet)) {
            return false;
        }
        OrderedHashSet that = (OrderedHashSet) other;
        if (that.size != size) {
            return false;
        }
        // Order is ignored: the sizes match and every element here is found in the other set.
        for (int slot = head; slot != Integer.MAX_VALUE; slot = successor(slot)) {
            if (!that.contains(elements[slot])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int slot = head; slot != Integer.MAX_VALUE; slot = successor(slot)) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            Object element = elements[slot];
            // A set that contains itself prints "(this)" instead of recursing without end.
            sb.append(element == this ? "(this)" : element);
        }
        return sb.append(']').toString();
    }
}
