/*
 * An immutable float rectangle with value equality, derived center fields and packed-offset
 * helpers. Offsets cross the API as longs: pack puts x's raw float bits in the high 32 bits and
 * y's in the low 32, and contains and translate unpack them the same way. Width and height are
 * computed on each call, while the centers are stored at construction.
 */
package unnamed;

/**
 * A rectangle in float pixels (left, top, right, bottom), as layout, focus, scrolling and
 * accessibility pass bounds around. Offsets are packed in a long: x's float bits high, y's low.
 */
public final class UpdateInfo {
    /**
     * All edges are zero, so isEmpty is true for it.
     */
    public static final UpdateInfo EMPTY = new UpdateInfo(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float centerX;
    public final float centerY;

    public UpdateInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2.0F;
        this.centerY = (top + bottom) / 2.0F;
    }

    private static long pack(float x, float y) {
        // The mask stops y's sign bit from spreading into the high half when the int widens to
        // long.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The center as a packed offset. */
    public long center() {
        return pack(centerX, centerY);
    }

    public long packedCenter() {
        return center();
    }

    /** Whether the packed offset lies inside (right and bottom edges excluded). */
    public boolean contains(long offset) {
        // The shift and the int cast undo pack: the high half becomes x and the low half becomes
        // y.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // Half-open: a rectangle (0,0,10,10) contains (0,0) but not (10,5).
        return x >= left && x < right && y >= top && y < bottom;
    }

    public boolean overlaps(UpdateInfo other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public boolean isEmpty() {
        // Zero or negative width or height counts as empty; for example, (5,0,5,10).
        return left >= right || top >= bottom;
    }

    /** This rectangle moved by the packed offset. */
    public UpdateInfo translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new UpdateInfo(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo r = (UpdateInfo) other;
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals consistent with hashCode.
        return Float.compare(r.left, left) == 0 && Float.compare(r.top, top) == 0
                && Float.compare(r.right, right) == 0 && Float.compare(r.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        // The centers are left out because they follow from the four edges.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
