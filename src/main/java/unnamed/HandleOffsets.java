/*
 * A single static helper unpacks the two floats, subtracts one from y and repacks them, leaving x
 * bit-identical.
 */
package unnamed;

/**
 * Selection handle positions (packed offsets: x's float bits high, y's low). adjust moves a
 * handle's position 1 pixel up, so a position on a line's bottom edge falls inside that line.
 */
public final class HandleOffsets {
    private HandleOffsets() {
    }

    public static long adjust(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position) - 1.0F;
        // Masking y's bits to 32 keeps a negative y's sign extension out of x's half; for example,
        // y 10.0 becomes 9.0.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
