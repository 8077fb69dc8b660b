/*
 * A static-only utility.
 */
package unnamed;

/** Offset helpers: round turns a float offset (x, y float bits, x high) into an integer one (x, y ints, x high). */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /**
     * Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
     */
    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        // The mask keeps a negative y's sign extension out of x's high word.
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }
}
