/*
 * Forwards to CornerShapes, exposing its circle and building rounded shapes from a dp radius.
 */
package unnamed;

/** Rounded shapes (CornerShapes): a circle and a rounded rectangle of a corner radius in dp. */
public final class RoundShapes {
    public static final CornerShape circle = CornerShapes.circle;

    private RoundShapes() {
    }

    public static CornerShape rounded(float dp) {
        return CornerShapes.rounded(dp);
    }
}
