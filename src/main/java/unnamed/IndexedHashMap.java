/*
 * Stores entries in two parallel arrays in insertion order, with a HashMap from key to slot for
 * constant-time lookup. put appends and grows the arrays by doubling. Removal fills the hole with
 * the last entry, so iteration order matches insertion order only until the first removal. After
 * MAX_COMPACT entries, the next new key moves everything into a LinkedHashMap, and every call then
 * forwards to it. The entry-set view walks slots 0 to size-1 and yields a MapEntryView per slot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A hash map that keeps its keys and values in compact arrays in insertion order, with a hash
 * index from key to slot. Removing an entry moves the last entry into the freed slot, so slots
 * shift. Past MAX_COMPACT entries it moves everything into a LinkedHashMap delegate.
 */
public final class IndexedHashMap extends AbstractMap {
    /** Marks a key that is not in the map. */
    public static final Object NOT_FOUND = new Object();
    /**
     * 1 << 20 is 1,048,576 entries; adding a new key at that size triggers the switch to the
     * delegate.
     */
    public static final int MAX_COMPACT = 1 << 20;
    /**
     * Starts with capacity 4; slots at size and beyond hold null.
     */
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    /**
     * Maps each key to its slot and is kept in step with keys on every append, removal and move.
     */
    private final HashMap<Object, Integer> index = new HashMap<>();
    private int size;
    /**
     * Null while the map is compact; once set, the arrays are emptied and every operation goes
     * through it.
     */
    private Map delegate;

    /**
     * Returns the live backing array, not a copy: its length can exceed size, and slots shift when
     * entries are removed.
     */
    public final Object[] keyArray() {
        return this.keys;
    }

    public final Object[] valueArray() {
        return this.values;
    }

    public final Map delegateOrNull() {
        return this.delegate;
    }

    /** The slot of the key, or -1. */
    public final int indexOf(Object key) {
        Integer slot = this.index.get(key);
        return slot == null ? -1 : slot;
    }

    @Override
    public final int size() {
        return this.delegate != null ? this.delegate.size() : this.size;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate != null ? this.delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public final Object get(Object key) {
        if (this.delegate != null) {
            return this.delegate.get(key);
        }
        int slot = indexOf(key);
        return slot == -1 ? null : this.values[slot];
    }

    @Override
    public final Object put(Object key, Object value) {
        if (this.delegate != null) {
            return this.delegate.put(key, value);
        }
        int slot = indexOf(key);
        // For an existing key the value is replaced in place, and its slot and order stay the
        // same.
        if (slot != -1) {
            Object old = this.values[slot];
            this.values[slot] = value;
            return old;
        }
        if (this.size == MAX_COMPACT) {
            // Sized at twice the entry count; entries are copied in slot order, which becomes the
            // delegate's iteration order.
            LinkedHashMap moved = new LinkedHashMap(this.size * 2);
            for (int i = 0; i < this.size; i++) {
                moved.put(this.keys[i], this.values[i]);
            }
            this.delegate = moved;
            // The compact arrays and the index are emptied so that only the delegate holds the
            // entries.
            this.keys = new Object[0];
            this.values = new Object[0];
            this.index.clear();
            this.size = 0;
            return moved.put(key, value);
        }
        if (this.size == this.keys.length) {
            // Doubling from 4 reaches exactly MAX_COMPACT, and the size check above runs first, so
            // the arrays never grow past it.
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        // The recorded slot is the append position, taken before size is incremented.
        this.index.put(key, this.size);
        this.size++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        if (this.delegate != null) {
            return this.delegate.remove(key);
        }
        int slot = indexOf(key);
        return slot == -1 ? null : removeAt(slot);
    }

    private Object removeAt(int slot) {
        Object old = this.values[slot];
        // The removed key's index entry is dropped first, because its slot may be overwritten just
        // below.
        this.index.remove(this.keys[slot]);
        int last = --this.size;
        // Example: with keys [a, b, c], removing a copies c into slot 0 and reindexes it, giving
        // [c, b].
        if (slot != last) {
            this.keys[slot] = this.keys[last];
            this.values[slot] = this.values[last];
            this.index.put(this.keys[slot], slot);
        }
        // The vacated tail slot is nulled so the arrays keep no stale references.
        this.keys[last] = null;
        this.values[last] = null;
        return old;
    }

    @Override
    public final void clear() {
        this.delegate = null;
        // Filling the whole arrays, not only the first size slots, also clears any leftover tail.
        Arrays.fill(this.keys, null);
        Arrays.fill(this.values, null);
        this.index.clear();
        this.size = 0;
    }

    @Override
    public final Set entrySet() {
        if (this.delegate != null) {
            return this.delegate.entrySet();
        }
        // This view reads the map's live size, so it reflects later changes and holds no snapshot.
        return new AbstractSet() {
            @Override
            public int size() {
                return IndexedHashMap.this.size;
            }

            @Override
            public Iterator iterator() {
                return new Iterator() {
                    // next is the slot to return next. last is the slot just returned, or -1
                    // before the first next and after a remove.
                    private int next;
                    private int last = -1;

                    @Override
                    public boolean hasNext() {
                        return this.next < IndexedHashMap.this.size;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        this.last = this.next++;
                        // Each call builds a MapEntryView from the map and the slot number.
                        return new MapEntryView(IndexedHashMap.this, this.last);
                    }

                    @Override
                    public void remove() {
                        if (this.last == -1) {
                            throw new IllegalStateException();
                        }
                        // The last entry moves into the freed slot, so it is visited next.
                        removeAt(this.last);
                        this.next = this.last;
                        // Resetting last rejects a second remove until next is called again.
                        this.last = -1;
                    }
                };
            }
        };
    }
}
