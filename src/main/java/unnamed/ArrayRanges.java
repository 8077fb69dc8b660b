/*
 * Copies ranges between arrays through System.arraycopy and binary-searches a sorted prefix of an
 * int array. The copy helpers return the destination for chaining.
 */
package unnamed;

/**
 * Array range helpers: copying a range of one array into another (Kotlin's copyInto), overlapping
 * ranges included, and searching the sorted start of an int array.
 */
public final class ArrayRanges {
    private ArrayRanges() {
    }

    // Copies source[startIndex, endIndex) to destination from destinationOffset on.
    public static int[] copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Object counterpart of copyInts; an element the destination array's type cannot hold makes
     * arraycopy throw ArrayStoreException.
     */
    public static Object[] copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Index of value among the first size sorted elements of array, or the bitwise complement of
    // the index it would be inserted at.
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        // Size 0 makes hi -1, so the loop is skipped and the result is ~0, which is -1.
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Searching 5 in [1, 3, 7] ends with lo = 2 and returns -3.
        return ~lo;
    }
}
