/*
 * Sizes a default hash map so that the expected count stays under its 0.75 load factor.
 */
package unnamed;

/** The initial capacity of a hash map that will hold an expected number of entries without rehashing. */
public final class MapSizes {
    private MapSizes() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // For 12 entries: 12 / 0.75 + 1 = 17. For 2, the branch above gives 3.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
