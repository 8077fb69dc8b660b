/*
 * Static shortcuts that hand the work to Shapes and return what it builds.
 */
package unnamed;

/**
 * Rounded-corner shapes, forwarding to Shapes: roundedCorner(radius) rounds
 * every corner, roundedCorner(topStart, topEnd, bottomEnd, defaults) the given corners (a default corner is
 * square). The field CircleShape is the fully rounded shape (Shapes.CIRCLE).
 */
public final class RoundedCornerShapes {
    public static final RoundShape CircleShape = Shapes.CIRCLE;

    private RoundedCornerShapes() {
    }

    public static AlignmentProvider roundedCorner(float radius) {
        return Shapes.roundedCorner(radius);
    }

    /**
     * The corner values and defaults are passed to Shapes untouched.
     */
    public static RoundedShape roundedCorner(float topStart, float topEnd, float bottomEnd, int defaults) {
        return Shapes.roundedCorner(topStart, topEnd, bottomEnd, defaults);
    }
}
