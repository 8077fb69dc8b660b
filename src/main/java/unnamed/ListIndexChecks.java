/*
 * Static bounds checks run before indexing into a list view; the size is read from the list at
 * call time.
 */
package unnamed;

import java.util.List;

/**
 * Index checks of a list view against the view's own size (Kotlin's AbstractList companion checks):
 * an element index must be in [0, size), a sub-list range must have 0 <= from <= to <= size.
 */
public class ListIndexChecks {
    public static void checkElementIndex(int index, List list) {
        ContentComponents.checkElementIndex(index, list.size());
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, List list) {
        int size = list.size();
        // Bounds are checked first: with size 5, (-1, 2) or (0, 6) throw
        // IndexOutOfBoundsException, while (3, 2) passes here and then throws
        // IllegalArgumentException below.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
