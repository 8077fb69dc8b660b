/*
 * Keeps keys and values in parallel arrays filled from index 0 up to size. Keys are found by
 * linear scan, so a lookup costs time in proportion to the entry count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map from objects to ints kept as parallel arrays (androidx.collection's ObjectIntMap as its
 * readers use it): indexOf gives the slot of a key, -1 when the key is absent, and values[slot]
 * the int stored for it; put stores or replaces a value.
 */
public class ObjectIntMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    public int size;

    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets null be a key like any other.
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final void put(Object key, int value) {
        int slot = indexOf(key);
        if (slot < 0) {
            // Both arrays double when full, so the fifth distinct key grows them from 4 to 8
            // slots; replacing an existing key's value never grows them.
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        values[slot] = value;
    }
}
