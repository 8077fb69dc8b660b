/*
 * Packs two floats into one long with no allocation.
 */
package unnamed;

/**
 * Packed geometry: i packs two floats into one long (x in the high 32
 * bits, y in the low), as an offset or a transform origin.
 */
public final class FloatPairPacking {
    private FloatPairPacking() {
    }

    public static long packFloats(float x, float y) {
        // Without the low-word mask, a y with its sign bit set would sign-extend and overwrite x's
        // bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
