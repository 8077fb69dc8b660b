/*
 * Keeps keys and values interleaved in keysAndValues, with size counting pairs. put scans for an
 * equal key and changes that pair's value through an ArrayMapEntry; otherwise it appends the pair.
 * get scans the keys the same way.
 */
package unnamed;

import java.util.Arrays;

/**
 * A small map kept in one flat array: each key sits at an even index and its value right after
 * it. Lookups scan the keys; ArrayMapEntry views one pair in place.
 */
public final class FlatArrayMap {
    public Object[] keysAndValues = new Object[8];
    public int size;

    public Object get(Object key) {
        for (int i = 0; i < size * 2; i += 2) {
            if (keysAndValues[i].equals(key)) {
                return keysAndValues[i + 1];
            }
        }
        return null;
    }

    public Object put(Object key, Object value) {
        for (int i = 0; i < size * 2; i += 2) {
            if (keysAndValues[i].equals(key)) {
                return new ArrayMapEntry(this, i).setValue(value);
            }
        }
        // The array starts with room for 4 pairs and doubles when full, so the fifth new key
        // copies it to 16 slots.
        if (size * 2 == keysAndValues.length) {
            keysAndValues = Arrays.copyOf(keysAndValues, keysAndValues.length * 2);
        }
        keysAndValues[size * 2] = key;
        keysAndValues[size * 2 + 1] = value;
        size++;
        return null;
    }

    public ArrayMapEntry entryAt(int position) {
        // position counts pairs, so pair 3 starts at array index 6.
        return new ArrayMapEntry(this, position * 2);
    }
}
