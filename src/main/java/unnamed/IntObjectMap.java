/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, so every lookup is a
 * binary search over the first size entries. A removed entry stays in place with
 * SliderComponents.DELETED as its value, and put can reuse that slot. Capacity grows through the
 * sizes (2^n - 12) / 4.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public IntObjectMap() {
        // Smallest capacity of the form (2^n - 12) / 4 that holds 10 entries.
        int i2;
        int i3 = 4;
        while (true) {
            if (i3 >= 32) {
                i2 = 40;
                break;
            }
            i2 = (1 << i3) - 12;
            if (40 <= i2) {
                break;
            } else {
                i3++;
            }
        }
        // The loop stops at 2^6 - 12 = 52, the first candidate of at least 40, so the map starts
        // with 52 / 4 = 13 slots.
        int i4 = i2 / 4;
        this.keys = new int[i4];
        this.values = new Object[i4];
    }

    @Override
    public final IntObjectMap clone() {
        try {
            Object clone = super.clone();
            clone.getClass();
            IntObjectMap intObjectMap = (IntObjectMap) clone;
            // Copying both arrays keeps the clone's later puts separate from this map, although
            // the stored values are shared.
            intObjectMap.keys = this.keys.clone();
            intObjectMap.values = this.values.clone();
            return intObjectMap;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean containsKey(int i2) {
        return ArrayRanges.binarySearch(this.keys, this.size, i2) >= 0;
    }

    public final Object get(int i2) {
        int l = ArrayRanges.binarySearch(this.keys, this.size, i2);
        if (l < 0 || this.values[l] == SliderComponents.DELETED) {
            return null;
        }
        return this.values[l];
    }

    public final void put(int i2, Object obj) {
        int l = ArrayRanges.binarySearch(this.keys, this.size, i2);
        // An existing key is overwritten, and this also brings back a key whose value was DELETED.
        if (l >= 0) {
            this.values[l] = obj;
            return;
        }
        // A negative search result holds the insertion point as its complement, and ~l recovers
        // it.
        int i3 = ~l;
        // Reuse a slot whose entry was removed.
        if (i3 < this.size && this.values[i3] == SliderComponents.DELETED) {
            this.keys[i3] = i2;
            this.values[i3] = obj;
            return;
        }
        int i4 = this.size;
        if (i4 >= this.keys.length) {
            // A full map of 13 entries needs (13 + 1) * 4 = 56; 52 is too small and 116 fits, so
            // the arrays grow to 29 slots. If no candidate fits, the capacity becomes size + 1.
            int i5 = (i4 + 1) * 4;
            int i6 = 4;
            while (true) {
                if (i6 >= 32) {
                    break;
                }
                int i7 = (1 << i6) - 12;
                if (i5 <= i7) {
                    i5 = i7;
                    break;
                }
                i6++;
            }
            int i8 = i5 / 4;
            this.keys = Arrays.copyOf(this.keys, i8);
            this.values = Arrays.copyOf(this.values, i8);
        }
        int i9 = this.size;
        // Entries from i3 up to size move up by one to open slot i3; appending at the end needs no
        // shift.
        if (i9 - i3 != 0) {
            int[] iArr = this.keys;
            ArrayRanges.copyInts(i3 + 1, i3, i9, iArr, iArr);
            Object[] objArr = this.values;
            ArrayRanges.copyObjects(i3 + 1, i3, this.size, objArr, objArr);
        }
        this.keys[i3] = i2;
        this.values[i3] = obj;
        this.size++;
    }

    public final Object valueAt(int i2) {
        // Unlike get, this returns the raw slot, so a removed entry yields the DELETED marker.
        if (i2 < this.values.length) {
            return this.values[i2];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        int i2 = this.size;
        if (i2 <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(i2 * 28);
        sb.append('{');
        int i3 = this.size;
        for (int i4 = 0; i4 < i3; i4++) {
            if (i4 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i4]);
            sb.append('=');
            Object valueAt = valueAt(i4);
            // A map stored inside itself prints as a marker rather than recursing without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Throws any Throwable unchecked, so clone needs no throws clause for
     * CloneNotSupportedException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
