/*
 * Each token stores a radius in dp, with -1 marking the circle; shape turns that radius into a
 * shape.
 */
package unnamed;

/** The shape tokens of the theme and the corner each stands for (Full is the circle). */
public enum ShapeToken {
    CornerNone(0f), CornerExtraSmall(4f), CornerSmall(8f), CornerMedium(12f), CornerLarge(16f),
    CornerExtraLarge(28f), CornerFull(-1f);

    public final float radius;

    ShapeToken(float radius) {
        this.radius = radius;
    }

    public RoundedShape shape() {
        // A negative radius gives the circle, zero gives the rectangle, and any other value a new
        // rounded shape; for example, CornerMedium gives rounded(12f).
        return radius < 0 ? Shapes.CIRCLE : radius == 0 ? Shapes.RECTANGLE : Shapes.rounded(radius);
    }
}
