/*
 * The one helper unpacks each half to a float, halves it and repacks the result.
 */
package unnamed;

/**
 * Helpers on packed sizes and offsets: a packed Long holds x (or width) in the upper 32 bits and
 * y (or height) in the lower 32 bits, each as raw Float bits.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The center of a packed size: (width / 2, height / 2), packed the same way. */
    public static long centerOf(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2f;
        // Masking the low half keeps a negative height's sign bits out of the upper 32 bits. For
        // example, width 100 and height 50 give (50, 25).
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
