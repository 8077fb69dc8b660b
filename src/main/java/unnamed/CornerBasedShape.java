/*
 * copy works only on RoundedShape instances; the cast throws ClassCastException for any other
 * implementation. Each new corner is chosen by corner(), and the base shape's percent flag carries
 * over unchanged.
 */
package unnamed;

/**
 * A corner-based shape (Compose's CornerBasedShape / RoundedCornerShape):
 * RoundedShape, the rounded-corner shape RoundedCornerShapes and Shapes build, implements it. copy is its
 * copy(topStart, topEnd, bottomEnd, bottomStart) with the compiled defaults mask: a corner whose
 * argument is null keeps the shape's own. A corner size given as a number is in dp; the corner
 * sizes the callers pass otherwise are the zero size (CornerSizes.i), so any other object means 0. It is
 * a Shape (a corner-based shape is one), so the shape tables can hand it out as such.
 */
public interface CornerBasedShape extends Shape {
    static CornerBasedShape copy(CornerBasedShape shape, Object topStart, Object topEnd, Object bottomEnd, Object bottomStart, int mask) {
        RoundedShape base = (RoundedShape) shape;
        return new RoundedShape(corner(topStart, base.topStart), corner(topEnd, base.topEnd),
                corner(bottomEnd, base.bottomEnd), corner(bottomStart, base.bottomStart), base.percent);
    }

    private static float corner(Object size, float own) {
        if (size == null) {
            return own;
        }
        // Example: corner(4, 8f) gives 4f, corner(null, 8f) gives 8f, and any non-number size
        // object gives 0f.
        return size instanceof Number ? ((Number) size).floatValue() : 0.0F;
    }
}
