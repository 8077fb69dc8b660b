/*
 * Stores ruler values in two arrays whose length always equals size; get, set and clear keep the
 * two arrays in step.
 */
package unnamed;

import java.util.Arrays;

/**
 * The ruler values a layout has set (an object-to-float map kept as two parallel arrays): keys
 * are MeasureKey[], values float[]; a key's value is at its index. Setting a key again replaces
 * its value.
 */
public final class KeyValueTable {
    public Object keys = new MeasureKey[0];
    public Object values = new float[0];
    public int size;

    public float get(MeasureKey key) {
        int i = ArrayHelpers.indexOf((MeasureKey[]) keys, key);
        // NaN marks a ruler that has no value in the table.
        return i >= 0 ? ((float[]) values)[i] : Float.NaN;
    }

    public void set(MeasureKey key, float value) {
        MeasureKey[] keyArray = (MeasureKey[]) keys;
        int i = ArrayHelpers.indexOf(keyArray, key);
        if (i >= 0) {
            ((float[]) values)[i] = value;
            return;
        }
        // A new key grows both arrays by one: after set(a, 1), set(b, 2) and set(a, 3) the keys
        // are [a, b] and the values [3, 2].
        keys = keyArray = Arrays.copyOf(keyArray, size + 1);
        float[] valueArray = Arrays.copyOf((float[]) values, size + 1);
        keyArray[size] = key;
        valueArray[size] = value;
        values = valueArray;
        size++;
    }

    public void clear() {
        keys = new MeasureKey[0];
        values = new float[0];
        size = 0;
    }
}
