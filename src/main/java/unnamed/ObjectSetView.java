package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Read-write Set view over one OrderedHashSet, held twice as source and table (both are the same
 * object). Reads go to source and writes go to table. addAll and removeAll inline the set's slot
 * logic: insertion links each new slot onto the tail of an insertion-order chain, and removal
 * probes control bytes eight slots at a time before calling removeAt. Both bulk methods report a
 * change by comparing the size before and after the loop.
 */
public final class ObjectSetView implements MutableSetMarker, Set, MappedMarker {
    public final OrderedHashSet source;
    public final OrderedHashSet table;

    public ObjectSetView(OrderedHashSet source) {
        source.getClass();
        this.source = source;
        this.table = source;
    }

    @Override
    public final boolean add(Object element) {
        return this.table.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        OrderedHashSet table = this.table;
        table.getClass();
        int originalSize = table.size;
        // Each element gets its slot from findInsertSlot and is then appended to the
        // insertion-order chain.
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int slot = table.findInsertSlot(element);
            table.elements[slot] = element;
            // Links the new slot after the current tail of the insertion order.
            long[] meta = table.links;
            // The low 31 bits of a link word hold the previous slot and the next 31 bits hold the
            // next slot. Integer.MAX_VALUE in a field means no slot, so a new tail points back to
            // the old tail and forward to nothing.
            meta[slot] = 0x3FFFFFFF80000000L | table.tail & 0x7FFFFFFFL;
            int last = table.tail;
            if (last != Integer.MAX_VALUE) {
                // Rewrites only the old tail's next field, keeping its top two bits and its
                // previous field.
                meta[last] = (meta[last] & 0xC00000007FFFFFFFL) | ((slot & 0x7FFFFFFFL) << 31);
            }
            table.tail = slot;
            // A head of Integer.MAX_VALUE means the chain was empty, so the first linked slot also
            // becomes the head.
            if (table.head == Integer.MAX_VALUE) {
                table.head = slot;
            }
        }
        // The result is true when the size changed during the loop.
        return originalSize != table.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!this.source.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality holds only against another ObjectSetView with an equal source; other Set types
        // with the same elements compare unequal.
        if (other == null || ObjectSetView.class != other.getClass()) {
            return false;
        }
        ObjectSetView that = (ObjectSetView) other;
        return EqualityUtils.areEqual(this.source, that.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ObjectSetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.table.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        OrderedHashSet table = this.table;
        table.getClass();
        int originalSize = table.size;
        Iterator iterator = iterable.iterator();
        scan:
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A null element hashes as 0; hash7 is the low 7 bits compared against the control
            // bytes, and the rest of mixed picks the first probe position.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int mixed = hash ^ (hash << 16);
            int hash7 = mixed & 0x7F;
            int mask = table.capacityMask;
            int probe = (mixed >>> 7) & mask;
            int probeStep = 0;
            // Scans the control bytes one group of eight slots at a time.
            while (true) {
                long[] control = table.metadata;
                int group = probe >> 3;
                int bitShift = (probe & 7) << 3;
                long lowWord = control[group] >>> bitShift;
                // Reads eight control bytes starting at an arbitrary slot by joining two words.
                // Java ignores a shift by 64, so when bitShift is 0 the sign mask zeroes the
                // second word instead of letting it be ORed in whole.
                long window = lowWord | (control[group + 1] << (64 - bitShift)) & (-(long) bitShift >> 63);
                long xorWord = hash7 * 0x0101010101010101L ^ window;
                // Each byte equal to hash7 becomes zero after the XOR, and this zero-byte test
                // sets its high bit. Every candidate is then confirmed with areEqual before
                // removal.
                long matches = (~xorWord & (xorWord - 0x0101010101010101L)) & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe;
                        slot &= mask;
                        if (!EqualityUtils.areEqual(table.elements[slot], element)) {
                            // Clears the lowest candidate bit so the next candidate byte is tried.
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // If no byte in the window has its high bit set with bit 1 clear, probing
                        // moves on by a growing step of 8, 16, 24 and so on. For example, start 5
                        // with mask 63 visits 13, 29, 53, then 21. Otherwise the search ends with
                        // slot -1 and the element is treated as absent.
                        if ((window & ~(window << 6) & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probe = (probe + probeStep) & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        table.removeAt(slot);
                    }
                    // Whether the element was removed or found absent, scanning moves on to the
                    // next element.
                    continue scan;
                }
            }
        }
        return originalSize != table.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        return this.table.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        // The argument must be non-null; copying into it is left to ComparisonUtil.toArrayInto.
        return ComparisonUtil.toArrayInto(this, array);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override
    public final Object[] toArray() {
        return ComparisonUtil.toArray(this);
    }
}
