/*
 * An immutable float rectangle with size, centre, overlap and value equality. Nothing checks that
 * left ≤ right or top ≤ bottom, so the width or height can be negative.
 */
package unnamed;

/** A rectangle of floats (Compose's Rect): left, top, right, bottom. */
public final class CharBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CharBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The centre as a packed offset: x in the high 32 bits, y in the low 32 (float bits). */
    public long getPackedX() {
        float x = (left + right) / 2f;
        float y = (top + bottom) / 2f;
        // The y bits are masked to 32 bits so sign extension cannot overwrite x. For example, box
        // 0,0,4,2 gives centre 2,1, with 2's bits high and 1's bits low.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public boolean overlaps(CharBox other) {
        // The comparisons are strict, so boxes that only share an edge do not overlap.
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CharBox)) return false;
        CharBox r = (CharBox) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
