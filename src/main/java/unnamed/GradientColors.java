/*
 * An immutable rounded-rectangle record: four edge coordinates and four packed corner radii, all
 * set once in the constructor.
 */
package unnamed;

/**
 * A rounded rectangle (Compose's RoundRect): its edges and the radius of each corner, packed as
 * two floats (x in the high, y in the low 32 bits), clockwise from the top start.
 */
public final class GradientColors {
    public final float left, top, right, bottom;
    /**
     * Each radius packs x in the high and y in the low 32 bits as float bits, so a corner can have
     * different horizontal and vertical radii.
     */
    public final long topStart, topEnd, bottomEnd, bottomStart;

    public GradientColors(float left, float top, float right, float bottom, long topStart, long topEnd,
            long bottomEnd, long bottomStart) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
