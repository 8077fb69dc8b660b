/*
 * Builds packed origins and holds the shared CENTER constant.
 */
package unnamed;

/**
 * Transform origins packed into a long: the x fraction's float bits in the high 32 bits and the y
 * fraction's in the low 32. CENTER is (0.5, 0.5).
 */
public abstract class TransformOrigins {
    public static final int STABILITY = 0;
    public static final long CENTER = pack(0.5f, 0.5f);

    public static long pack(float pivotFractionX, float pivotFractionY) {
        // Masking the y bits stops a negative fraction, such as -1f, from sign-extending into the
        // x half and overwriting it.
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }
}
