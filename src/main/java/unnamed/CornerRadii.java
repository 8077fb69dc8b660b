/*
 * Packs and shrinks two-float corner radii in a single long, and builds uniformly rounded shapes.
 */
package unnamed;

/**
 * Corner radius helpers. A radius is packed like an offset (x's float bits high, y's low).
 * shrink takes value off both radii, never below 0 (the inner ring of a stroked rounded border);
 * of is the shape with all four corners rounded by the same dp radius (CornerShapes.rounded).
 */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static long of(float x, float y) {
        // Raw bits let NaN and negative zero round-trip; masking y keeps its sign extension from
        // overwriting x's bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long shrink(float value, long radius) {
        // Example: a radius of(5,3) shrunk by 4 gives of(1,0), because y would be -1 and is
        // clamped to 0.
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        return of(Math.max(0.0F, x - value), Math.max(0.0F, y - value));
    }

    public static ContentHost of(float radius) {
        return CornerShapes.rounded(radius);
    }
}
