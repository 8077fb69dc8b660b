/*
 * Runs a binary search over anchors whose locations may be negative, meaning counted from the end.
 * Each probe turns such a location into an index by adding effectiveSize before it compares.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Searches of a slot table's anchor list, which is sorted by location (locations counted from the
 * end are first turned into indices with the table's size).
 */
public final class AnchorUtils {
    private AnchorUtils() {
    }

    /** The index of the anchor at index, or where one would be inserted to keep the list sorted. */
    public static int indexOfAnchor(ArrayList anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((Anchor) anchors.get(mid)).location;
            // Example: effectiveSize 10 and location -3 give index 7.
            int midIndex = location < 0 ? effectiveSize + location : location;
            if (midIndex < index) {
                low = mid + 1;
            } else if (midIndex > index) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // On a miss, low is the insertion point. For anchor indices 2, 5 and 9, a search for 6
        // ends with low 2, just before the anchor at 9. An empty list gives 0.
        return low;
    }
}
