/*
 * Packs a density and font scale into one long as raw float bits, reads each half back, and
 * formats both for printing.
 */
package unnamed;

/**
 * A density and font scale packed into one long (density's float bits high, font scale's low),
 * so a text layout cache can tell with one compare whether either changed. UNSPECIFIED packs two
 * NaNs: no density seen yet.
 */
public final class PackedDensity {
    /** Marker read before packing (kept as the compiled code reads it); has no effect on the value. */
    public static final int initMarker = 0;
    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    private PackedDensity() {
    }

    public static long pack(float density, float fontScale) {
        // The low half is masked because a negative scale's bits, such as -1.0f as 0xBF800000,
        // would sign-extend over the density half. For example, density 2.0f with fontScale 1.0f
        // packs to 0x400000003F800000.
        return (((long) Float.floatToRawIntBits(density)) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }

    public static float density(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float fontScale(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static String format(long packed) {
        return "InlineDensity(density=" + density(packed) + ", fontScale=" + fontScale(packed) + ')';
    }
}
