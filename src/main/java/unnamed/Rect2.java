/*
 * Immutable. width and height are plain differences and are not clamped, so swapped edges give
 * negative sizes.
 */
package unnamed;

/**
 * An axis-aligned rectangle in PDF user space, by its edges: left and right x, top and bottom y
 * (as the page rectangle PageBounds is built from it, in that order).
 */
public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return this.right - this.left;
    }

    public float height() {
        // Bottom minus top. For example, top 10 and bottom 50 give a height of 40.
        return this.bottom - this.top;
    }
}
