/*
 * Keeps keys and values in two parallel arrays that start with room for 4 entries and double when
 * full. Lookups scan linearly, so the class suits only a handful of entries. Removing an entry
 * shifts the later ones down, which keeps insertion order and leaves no gaps below size.
 */
package unnamed;

import java.util.Arrays;

/**
 * A compact array map (keys and values in parallel arrays, in insertion order) for the few
 * pending requests a loader or connection tracks at a time; keys compare with equals().
 */
public final class PendingRequests {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public final int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int index = indexOfKey(key);
        // Returns null both for a missing key and for a key stored with a null value.
        return index >= 0 ? values[index] : null;
    }

    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        // An existing key keeps its slot and the old value is returned, so an update never
        // reorders entries.
        if (index >= 0) {
            return setAt(index, value);
        }
        if (size == keys.length) {
            // At 4 entries the arrays are full, so the fifth put grows both arrays to 8.
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public final Object keyAt(int index) {
        checkIndex(index);
        return keys[index];
    }

    public final Object valueAt(int index) {
        checkIndex(index);
        return values[index];
    }

    public final Object setAt(int index, Object value) {
        checkIndex(index);
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public final Object removeAt(int index) {
        checkIndex(index);
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        // The freed last slot is cleared so that the removed objects are no longer held.
        keys[size] = null;
        values[size] = null;
        return old;
    }

    /** Drops every pending request. */
    public final void release() {
        // Only the used slots are cleared; the arrays keep their grown capacity.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    private void checkIndex(int index) {
        // Checks against size, not array length, so spare capacity slots count as out of range.
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }
}
