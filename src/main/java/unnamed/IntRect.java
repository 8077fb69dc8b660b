/*
 * Stores four immutable edges. Width and height come from subtracting edges and may be negative
 * when the edges are reversed.
 */
package unnamed;

/**
 * An integer rectangle (Compose's IntRect): left, top, right, bottom
 * in pixels; getWidth() is its width and getHeight() its height.
 */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The width, right - left. */
    public final int getWidth() {
        return this.right - this.left;
    }

    /** The height, bottom - top. */
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another IntRect can be equal, never an IntBounds with the same edges.
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect r = (IntRect) other;
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    @Override
    public final int hashCode() {
        // For example, 1, 2, 3, 4 gives 31810. Overflow wraps, which keeps it consistent with
        // equals.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
