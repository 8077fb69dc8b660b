/*
 * Unpacks a long by reading its high and low 32 bits as floats.
 */
package unnamed;

/** Reads the width and height (dp) of a packed size: the float bits of each, width high. */
public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static float unpackWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackHeight(long packed) {
        // The int cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) packed);
    }
}
