/*
 * Copies a Rect's four edges into final fields, so later changes to that Rect don't reach it, and
 * gives back width, height and a new Rect on demand. Unlike RectBounds it checks nothing, so the
 * edges may be inverted.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels, copied from a platform Rect. */
public final class RectBoundsProvider {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectBoundsProvider(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    /**
     * Uses plain subtraction, so a Rect with left 10 and right 5 gives a width of -5.
     */
    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

    public final Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectBoundsProvider)) {
            return false;
        }
        RectBoundsProvider o = (RectBoundsProvider) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds{[" + left + ',' + top + ',' + right + ',' + bottom + "]}";
    }
}
