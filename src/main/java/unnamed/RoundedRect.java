/*
 * Stores a rectangle's edges and four corner radii, each radius packed into one long, and converts
 * from an outline's eight-float form and back to that form through radii.
 */
package unnamed;

/**
 * A rectangle with four corner radii (Compose's RoundRect): the edges in pixels and each corner
 * radius packed as two floats (x high, y low), corners given from top-left clockwise. The
 * one-argument form reads a rounded outline (its rect and its eight radii, x and y per corner from
 * top-left clockwise).
 */
public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public RoundedRect(ShapeOutline.Rounded outline) {
        // Outline radii come as x, y pairs from top-left clockwise, so each index pair 0-1, 2-3,
        // 4-5 and 6-7 becomes one packed corner.
        this(outline.rect.left, outline.rect.top, outline.rect.right, outline.rect.bottom,
                pack(outline.radii[0], outline.radii[1]), pack(outline.radii[2], outline.radii[3]),
                pack(outline.radii[4], outline.radii[5]), pack(outline.radii[6], outline.radii[7]));
    }

    static long pack(float x, float y) {
        // x's bits go to the high 32, and y's are masked to the low 32 so that a negative y, whose
        // int bits sign-extend, does not overwrite x. For example, pack(3f, 5f) gives back 3 from
        // x() and 5 from y().
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static float x(long radius) {
        // The arithmetic shift brings the high half down, and the cast keeps just those 32 bits.
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    static float y(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xffffffffL));
    }

    /** The eight radii as android's addRoundRect takes them (x, y per corner from top-left clockwise). */
    public float[] radii() {
        return new float[] {x(topLeftRadius), y(topLeftRadius), x(topRightRadius), y(topRightRadius),
                x(bottomRightRadius), y(bottomRightRadius), x(bottomLeftRadius), y(bottomLeftRadius)};
    }
}
