/*
 * Static forwards to TextUnit's two accessors. They return a packed unit's type bits and its float
 * number unchanged.
 */
package unnamed;

/** Reads the parts of a packed text unit (see TextUnit). */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static long getTypeBits(long packed) {
        return TextUnit.getTypeBits(packed);
    }

    public static float getValue(long packed) {
        return TextUnit.getValue(packed);
    }
}
