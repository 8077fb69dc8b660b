/*
 * Fixes a radius when built and hands it to the parent; CornerExtraSmall is one shared instance,
 * created once when the class loads.
 */
package unnamed;

/**
 * A rounded-corner shape by its corner radius in dp: an AlignmentProvider (the shape
 * type, a RoundedShape). CornerExtraSmall is the 4 dp shape of small surfaces.
 */
public final class CornerSize extends AlignmentProvider {
    public static final CornerSize CornerExtraSmall = new CornerSize(4f);

    public CornerSize(float radius) {
        super(radius);
    }
}
