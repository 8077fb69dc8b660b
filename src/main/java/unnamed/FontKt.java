/*
 * Packs a float and a unit type into one long, with the value in the low 32 bits.
 */
package unnamed;

/** Text unit helpers of the font code. */
public final class FontKt {
    private FontKt() {
    }

    /** A packed text unit of the value and unit type bits (1L << 32 sp, 2L << 32 em); density unused. */
    public static long toTextUnit(float value, long typeBits, Object density) {
        // The mask stops a negative value's sign from overwriting the type bits.
        return typeBits | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
