/*
 * Binary search over a sorted long prefix that halves the range [lo, hi] until the value is hit or
 * the range is empty.
 */
package unnamed;

/** Binary search in the first size elements of a sorted array. */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** The index of value, or ~(insertion point) when it is absent. */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // Size 3 over [2, 4, 8] with value 4: mid 1 matches at once, and 1 is returned.
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
