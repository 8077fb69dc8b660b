/*
 * Unpacks the two coordinates and compares packed offsets.
 */
package unnamed;

/**
 * Helpers for a packed integer offset (x high, y low, as IntOffset keeps it).
 * 0x7FFFFFFF7FFFFFFF (both coordinates Int.MAX_VALUE) is the unset offset that callers cache
 * before the first layout.
 */
public final class IntOffsets {
    public static final long UNSET = 9223372034707292159L;

    private IntOffsets() {
    }

    public static int x(long offset) {
        // The arithmetic shift keeps x's sign.
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        // The int cast keeps the low 32 bits, giving y with its sign.
        return (int) offset;
    }

    /**
     * Both comparisons test the whole packed long, so both coordinates must match.
     */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }
}
