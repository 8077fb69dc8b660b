package unnamed;

import java.util.Arrays;

/**
 * A growable list of primitive ints backed by an array whose first size slots are in use. add
 * grows the array by at least half when it is full. get, set and removeAt check the index against
 * size and log a warning instead of throwing, and get returns 0 in that case. equals, hashCode and
 * toString look only at the used slots, never at the spare capacity.
 */
public final class IntArrayList {
    /**
     * Slots from size onward may hold leftover values and are ignored by every method.
     */
    public int[] elements;
    public int size;

    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int initialCapacity) {
        // A capacity of zero uses the shared IntArrays.EMPTY array. The first add then replaces it
        // with a new array of length max(1, 0) = 1.
        elements = (initialCapacity == 0) ? IntArrays.EMPTY : new int[initialCapacity];
        size = 0;
    }

    public final void add(int element) {
        ensureCapacity(size + 1);
        elements[size] = element;
        size = size + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] current = this.elements;

        if (current.length < minCapacity) {
            // For example, a length of 16 needing 17 grows to max(17, 24) = 24, and a length of 1
            // needing 2 grows to max(2, 1) = 2.
            int newCapacity = Math.max(minCapacity, (current.length * 3) / 2);
            elements = Arrays.copyOf(current, newCapacity);
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= size) {
            Logger.warn("Index must be between 0 and size");
            return 0;
        }

        return elements[index];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= size) {
            Logger.warn("Index must be between 0 and size");
            return;
        }

        int[] arr = this.elements;
        int removedValue = arr[index];

        // Removing the last used slot needs no copy; shrinking size alone drops it.
        if (index != size - 1) {
            ArrayOps.copyInto(index, index + 1, size, arr, arr);
        }

        size = size - 1;
    }

    public final void set(int index, int element) {
        if (index < 0 || index >= size) {
            Logger.warn("Index must be between 0 and size");
            return;
        }

        int oldElement = elements[index];
        elements[index] = element;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntArrayList)) return false;

        IntArrayList otherList = (IntArrayList) other;

        // Lists of different sizes are never equal, even if one is a prefix of the other. Spare
        // capacity plays no part in the comparison.
        if (otherList.size != this.size) return false;

        int[] la = this.elements;
        int[] ra = otherList.elements;
        IntRange range = MathUtils.rangeOf(0, this.size);

        if (range.first <= range.last) {
            for (int i = range.first; ; i = i + 1) {
                if (la[i] != ra[i]) return false;
                if (i == range.last) break;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        int i = 0;
        int[] arr = this.elements;

        for (int localSize = this.size; i < localSize; i++) {
            // Adds each value times 31, so the order of the values does not change the result.
            // Both [1, 2] and [2, 1] give 93.
            result += Integer.hashCode(arr[i]) * 31;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] arr = this.elements;
        int counter = 0;

        for (int localSize = this.size; counter < localSize; counter++) {
            if (counter == -1) {
                sb.append("...");
                break;
            }
            // A separator goes before every element except the first, giving text such as "[1, 2,
            // 3]", or "[]" when empty.
            if (counter != 0) {
                sb.append(", ");
            }

            int value = arr[counter];
            sb.append(value);
        }
        sb.append("]");
        return sb.toString();
    }
}
