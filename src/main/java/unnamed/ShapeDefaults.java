/*
 * Exposes the circle as defaultShape, and iconSize as a direct forward to Shapes.roundedCorner,
 * which fixes the fourth corner at 0.
 */
package unnamed;

/**
 * Another name for the shape factories Shapes (which it extends), as the sheets and icon buttons
 * use them: iconSize is the per-corner rounded shape (a sheet's top corners), defaultShape the
 * icon button's circle.
 */
public final class ShapeDefaults extends Shapes {
    public static final RoundShape defaultShape = CIRCLE;

    private ShapeDefaults() {
    }

    public static RoundedShape iconSize(float topStart, float topEnd, float bottomEnd, int mask) {
        // The mask is passed on unchanged; roundedCorner then adds bit 8 to it.
        return roundedCorner(topStart, topEnd, bottomEnd, mask);
    }
}
