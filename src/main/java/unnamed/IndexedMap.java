/*
 * A map kept in three parallel arrays: hashes ascending, with keys and values at the same
 * positions. indexOf binary-searches for any slot with the hash, then scans left and right through
 * the run of equal hashes, comparing keys with Objects.equals. On a miss it returns the bitwise
 * complement of the insertion point. put shifts the tail right and removeAt shifts it left, so the
 * indices of later entries change on every insert or removal. Null keys are allowed and hash to 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * A map kept in two parallel arrays sorted by key hash: lookups binary-search the hashes, then
 * scan equal hashes for the key. Small and allocation-light; entries are addressed by index.
 */
public class IndexedMap {
    /**
     * Public and shared with IndexedMapIterator; only the first size slots are meaningful.
     */
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    private int indexOf(Object key, int hash) {
        int lo = 0;
        int hi = this.size - 1;
        int found = -1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows.
            int mid = (lo + hi) >>> 1;
            if (this.hashes[mid] < hash) {
                lo = mid + 1;
            } else if (this.hashes[mid] > hash) {
                hi = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        if (found < 0) {
            // When the hash is absent, ~lo is always negative (lo 0 gives -1) and encodes where
            // the hash belongs.
            return ~lo;
        }
        // The search can land anywhere inside a run of equal hashes, so both directions are
        // scanned.
        for (int i = found; i >= 0 && this.hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, this.keys[i])) {
                return i;
            }
        }
        int end = found + 1;
        for (; end < this.size && this.hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, this.keys[end])) {
                return end;
            }
        }
        // When the hash is present but the key is not, the insertion point is just after the run,
        // so entries with the same hash stay together.
        return ~end;
    }

    /** The index of the key, or a negative number when it is absent. */
    public final int indexOfKey(Object key) {
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final Object keyAt(int index) {
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        return this.values[index];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? this.values[index] : null;
    }

    public final Object put(Object key, Object value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        // Example: indexOf returning -3 means insertion at index 2.
        index = ~index;
        if (this.size == this.keys.length) {
            // Grows to about 1.5 times plus one, with a minimum of 4: 0 becomes 4, 4 becomes 7,
            // and 7 becomes 11.
            int capacity = Math.max(4, this.size * 3 / 2 + 1);
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        // Counts the entries at or after the insertion point that move up one slot; the count is 0
        // when appending.
        int tail = this.size - index;
        System.arraycopy(this.hashes, index, this.hashes, index + 1, tail);
        System.arraycopy(this.keys, index, this.keys, index + 1, tail);
        System.arraycopy(this.values, index, this.values, index + 1, tail);
        this.hashes[index] = hash;
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
        return null;
    }

    public final Object removeAt(int index) {
        Object old = this.values[index];
        // Entries after the index move down by one, and the freed last slot is nulled below.
        int tail = this.size - index - 1;
        System.arraycopy(this.hashes, index + 1, this.hashes, index, tail);
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.size--;
        // Nulling drops the object references; hashes keep their old ints, which reference
        // nothing.
        this.keys[this.size] = null;
        this.values[this.size] = null;
        return old;
    }

    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public final void clear() {
        // Only the live slots need clearing; the capacity is kept for reuse.
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Removes every listed key; true if the map changed. */
    public final boolean removeAllKeys(Collection keys) {
        int before = this.size;
        for (Object key : keys) {
            remove(key);
        }
        // Compares sizes, so the result is true exactly when at least one listed key was present.
        return before != this.size;
    }
}
