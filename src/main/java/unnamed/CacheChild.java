/*
 * Holds distinct, non-null elements in insertion order, in a private array filled once at
 * construction. create removes duplicates through a LinkedHashSet, and copyOf reuses an existing
 * instance. contains scans small sets directly and builds a HashSet lookup for larger ones. The
 * extra record fields sit beside the elements and take no part in equality or hashing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An immutable set in insertion order (Guava's ImmutableSet): built by create/copyOf, never
 * changed. Import error records and cache keys are kept as instances too, with their fields
 * (path, stage, reason, timestamp; prefix, first, second) and no elements.
 */
public class CacheChild extends ImmutableCollectionBase implements Set {
    /** The largest hash table size (2^30). */
    public static final int MARKER = 1 << 30;
    /**
     * Shared empty instance, which create returns whenever no elements remain.
     */
    public static final CacheChild EMPTY = new CacheChild(new Object[0]);

    private final Object[] elements;
    /**
     * Built on the first contains call on a set of 8 or more elements, then reused; it is
     * transient, so serialization does not keep it.
     */
    private transient Set<Object> lookup;

    public String path;
    public String stage;
    public String reason;
    public long timestamp;
    public Object prefix;
    public Object first;
    public Object second;

    public CacheChild() {
        this(new Object[0]);
    }

    /**
     * Callers must pass distinct, non-null elements, because nothing here checks them.
     */
    protected CacheChild(Object[] distinctElements) {
        this.elements = distinctElements;
    }

    /** A set of the first n elements, duplicates dropped (the first of equal ones kept). */
    public static CacheChild create(int n, Object[] elements) {
        LinkedHashSet<Object> distinct = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            Object e = elements[i];
            // A null anywhere in the first n elements throws, naming its index; elements past n
            // are never read.
            if (e == null) throw new NullPointerException("at index " + i);
            distinct.add(e);
        }
        // For example, create(3, {a, b, a}) keeps a, then b, and drops the second a.
        return distinct.isEmpty() ? EMPTY : new CacheChild(distinct.toArray());
    }

    public static CacheChild create(Object e1, Object e2, Object e3) {
        return create(3, new Object[]{e1, e2, e3});
    }

    public static CacheChild copyOf(Collection items) {
        // Returns the same instance rather than a copy, since its elements never change.
        if (items instanceof CacheChild && !((CacheChild) items).isPartialView()) return (CacheChild) items;
        Object[] array = items.toArray();
        return create(array.length, array);
    }

    /** The hash table size Guava picks for this many elements: a power of two, load under 0.7. */
    public static int tableSizeFor(int expectedSize) {
        if (expectedSize < 751619276) {
            // For example, 5 gives highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 is not below 5, so
            // the answer is 8. For 6, 5.6 is below 6, so the size doubles to 16.
            int tableSize = Integer.highestOneBit(Math.max(expectedSize, 2) - 1) << 1;
            while (tableSize * 0.7 < expectedSize) tableSize <<= 1;
            return tableSize;
        }
        if (expectedSize >= MARKER) throw new IllegalArgumentException("collection too large");
        return MARKER;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean contains(Object object) {
        if (object == null || elements.length == 0) return false;
        // Small sets skip building a HashSet; a linear scan over at most 7 elements costs little.
        if (elements.length < 8) {
            for (Object e : elements) if (e.equals(object)) return true;
            return false;
        }
        if (lookup == null) {
            lookup = new java.util.HashSet<>(java.util.Arrays.asList(elements));
        }
        return lookup.contains(object);
    }

    @Override
    public ReadOnlyIterator createIterator() {
        return new ReadOnlyIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < elements.length;
            }

            @Override
            public Object next() {
                if (index >= elements.length) throw new NoSuchElementException();
                return elements[index++];
            }
        };
    }

    public ReadOnlyIterator valuesIterator() {
        return createIterator();
    }

    @Override
    public Object[] internalArray() {
        // The backing array itself, not a copy; the start and end below cover all of it.
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return elements.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Set)) return false;
        Set other = (Set) o;
        // Equal to any Set with the same size and members, whatever its class or order.
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int h = 0;
        // The sum of the element hashes, as the Set contract requires, so it matches a HashSet of
        // the same elements.
        for (Object e : elements) h += e.hashCode();
        return h;
    }

    public ArrayList<Object> asList() {
        // A new, mutable ArrayList in insertion order; changing it leaves this set as it was.
        return new ArrayList<>(java.util.Arrays.asList(elements));
    }
}
