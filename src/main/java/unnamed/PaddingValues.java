/*
 * Adds no state to PaddingSpec; of is a static shortcut to PaddingUtils.roundedShape, so the
 * padding fields play no part in it.
 */
package unnamed;

/**
 * Padding values in dp under these callers' name (a PaddingSpec: start, top, end,
 * bottom). of(radius) is the rounded shape a padded surface is drawn with (PaddingUtils).
 */
public class PaddingValues extends PaddingSpec {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    public static CornerShape of(float radius) {
        return PaddingUtils.roundedShape(radius);
    }
}
