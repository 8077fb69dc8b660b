/*
 * Turns a shape token into the drawing shape by resolving it through the theme and keeping only
 * the top-start radius, with percent shapes at 50 or more widened to a radius that is always
 * clamped.
 */
package unnamed;

/**
 * The theme's shape for a shape token (ShapeTokens.resolve) as the rounded-rectangle shape that
 * surfaces draw (AlignmentProvider): its top-start corner radius in dp, or for percent shapes
 * (full rounding) a radius the drawing clamps to half the smaller side.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static AlignmentProvider currentSlot(Object token, Composer composer) {
        RoundedShape shape = ShapeTokens.resolve(token, composer);
        // A quarter of the largest float stays finite yet exceeds any size, so a percent shape
        // with topStart 50 draws fully rounded.
        return new AlignmentProvider(shape.percent && shape.topStart >= 50f ? Float.MAX_VALUE / 4f : shape.topStart);
    }
}
