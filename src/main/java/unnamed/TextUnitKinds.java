/*
 * Types are compared with plain long equality, so both arguments must be type bits alone, not
 * whole packed units.
 */
package unnamed;

/** Compares text unit types (0 unspecified, 1L << 32 sp, 2L << 32 em). */
public final class TextUnitKinds {
    private TextUnitKinds() {
    }

    public static boolean equalsType(long a, long b) {
        return a == b;
    }
}
