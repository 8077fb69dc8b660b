/*
 * Keeps an int array grown by doubling, plus a count of the ints in use.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints, filled in order (the allowed track indices of a group). */
public final class IntListBuilder {
    private int[] elements;
    private int size;

    public IntListBuilder(int initialCapacity) {
        // The capacity is at least 1, so doubling in add always grows; a capacity of 0 would
        // double to 0.
        elements = new int[Math.max(initialCapacity, 1)];
    }

    public IntListBuilder add(int value) {
        // Doubles only when full: capacity 1 grows to 2, 4, 8 and so on.
        if (size == elements.length) elements = Arrays.copyOf(elements, size * 2);
        elements[size++] = value;
        return this;
    }

    public int get(int index) {
        // Checks against size, not the array length, so spare slots past size can't be read.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " out of bounds for length " + size);
        return elements[index];
    }

    public int size() {
        return size;
    }

    /**
     * Linear scan of the used slots only.
     */
    public boolean contains(int value) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == value) return true;
        }
        return false;
    }

    public int[] toArray() {
        // Returns a trimmed copy, so later adds never change an array handed out earlier.
        return Arrays.copyOf(elements, size);
    }
}
