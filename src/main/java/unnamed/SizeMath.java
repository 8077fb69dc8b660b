/*
 * Reads a packed size directly from its long, without unpacking it into an object.
 */
package unnamed;

/** Helpers of a packed size (width's float bits high, height's low). */
public final class SizeMath {
    private SizeMath() {
    }

    /** The smaller of width and height. */
    public static float minDimension(long size) {
        // The high 32 bits hold the width and the low ones the height. abs compares magnitudes, so
        // width 3 and height 5 give 3.
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
