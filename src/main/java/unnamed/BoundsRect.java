/*
 * An immutable float rectangle with width and height derived from its edges, and equality over all
 * four edges.
 */
package unnamed;

/** A rectangle in float pixels (left, top, right, bottom), such as a text cursor's. */
public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        // No ordering is checked, so a rectangle whose right edge lies left of its left edge gives
        // a negative width.
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundsRect)) {
            return false;
        }
        BoundsRect r = (BoundsRect) other;
        // Edges are compared with ==, so two rectangles match only when all four floats are equal.
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31
                + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // The text is printed in the Rect.fromLTRB form, edges in left, top, right, bottom order.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
