/*
 * Keeps distinct ints in insertion order in an array that doubles when full. add rejects
 * duplicates, so every value is present at most once. remove shifts later entries down to keep the
 * order. Each call scans linearly, which is cheap for the small number of ids this is built for.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable set of ints (the ids that autofill currently shows): add and remove by value,
 * contains, size. AutofillHelper keeps it up to date as nodes appear and vanish.
 */
public class FlowCollector {
    private int[] values = new int[8];
    private int size;

    public final boolean add(int value) {
        // A duplicate is rejected before any growth, so adding a value twice leaves the set
        // unchanged and returns false.
        if (contains(value)) {
            return false;
        }
        if (size == values.length) {
            // The array starts at 8 slots, so size is at least 8 whenever this runs and the
            // doubling never gives a length of 0. Adding the ninth value grows it to 16.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return true;
    }

    public final boolean remove(int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                // This moves the entries after i down by one to close the gap; a stale copy stays
                // past size but is never read.
                System.arraycopy(values, i + 1, values, i, size - i - 1);
                size--;
                return true;
            }
        }
        return false;
    }

    public final boolean contains(int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final int size() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public String toString() {
        // Only the first size slots are printed, so unused or stale slots never appear.
        return Arrays.toString(Arrays.copyOf(values, size));
    }
}
