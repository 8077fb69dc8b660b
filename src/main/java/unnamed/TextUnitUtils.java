/*
 * Static helpers for packed units, which keep the type bits in the upper half and raw float bits
 * in the lower half, as fixedSize builds them. The other helpers forward to TextUnit or compare
 * bits.
 */
package unnamed;

/** Packed text unit helpers (see TextUnit). */
public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    /** A unit that stays the same size on screen: value sp divided by the font scale. */
    public static long fixedSize(float value, long typeBits, Density density) {
        // Only sp is divided by the font scale; em and every other type keep the value as given.
        // Example: 16 sp at font scale 2.0 packs as 8 sp.
        float v = typeBits == 4294967296L ? value / density.getFontScale() : value;
        // The mask keeps the float bits in the low 32 bits, so a negative value's sign extension
        // cannot overwrite typeBits.
        return typeBits | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String toString_impl(long packed) {
        return TextUnit.format(packed);
    }

    /** The unit's number (NaN when unspecified). */
    public static float rawValue(long packed) {
        return TextUnit.getValue(packed);
    }
}
