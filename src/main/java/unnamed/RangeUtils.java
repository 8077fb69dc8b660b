/*
 * Adds a boxed clamp, a lower bound and int-pair packing to MathUtils' static helpers.
 */
package unnamed;

/**
 * Another name for MathUtils (coerceIn and its clamp names), which it extends; adds
 * coerceAtLeast and packing an int range into one long (start high, end low).
 */
public abstract class RangeUtils extends MathUtils {
    /**
     * Unboxes value first, so a null Float throws.
     */
    public static float clamp(Float value, float min, float max) { return clamp(value.floatValue(), min, max); }
    public static int coerceAtLeast(int value, int min) { return Math.max(value, min); }

    public static long packRange(int start, int end) {
        // Masking end keeps a negative value out of the high half, so packRange(1, -1) is
        // 0x00000001FFFFFFFF.
        return (long) start << 32 | end & 0xffffffffL;
    }
}
