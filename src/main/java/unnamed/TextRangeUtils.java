/*
 * Orders the ends of a packed range that may hold them either way round.
 */
package unnamed;

/** The ordered ends of a packed text range (start high 32 bits, end low 32): start is the smaller. */
public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static int start(long range) {
        // Example: a range packed as (7, 3) gives start 3 and end 7.
        return Math.min((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    public static int end(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }
}
