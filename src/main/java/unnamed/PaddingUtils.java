/*
 * Builds a CornerShape from four separate DpCorner instances of one radius; the class holds no
 * state.
 */
package unnamed;

/** The rounded-corner shape for a radius in dp, the same on all four corners. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static CornerShape roundedShape(float radius) {
        return new CornerShape(new DpCorner(radius), new DpCorner(radius), new DpCorner(radius), new DpCorner(radius));
    }
}
