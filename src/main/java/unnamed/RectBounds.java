/*
 * Holds four pixel edges that are checked once at construction and never change afterwards, so a
 * width or height read later is never negative. Callers build one from a Rect or from raw edges.
 * They read sizes through getWidth and getHeight, and they get a fresh Rect from toRect whenever a
 * platform call needs one.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Immutable rectangle bounds in whole pixels (androidx.window's Bounds): left, top, right and
 * bottom, made from an android Rect or the four edges. Window metrics keep their bounds in it so
 * no one can change them through a shared Rect; a path reports its outline bounds in it.
 */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Rejects left > right or top > bottom, but equal edges pass. So (10, 20, 10, 50) builds a
     * zero-width bounds that isEmpty reports as empty.
     */
    public RectBounds(int left, int top, int right, int bottom) {
        if (left > right) {
            throw new IllegalArgumentException("Left must be less than or equal to right, left: " + left + ", right: " + right);
        }
        if (top > bottom) {
            throw new IllegalArgumentException("top must be less than or equal to bottom, top: " + top + ", bottom: " + bottom);
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Routes the Rect's edges through the checking constructor, so an inverted Rect throws the
     * same exception.
     */
    public RectBounds(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public boolean isEmpty() {
        return getHeight() == 0 || getWidth() == 0;
    }

    /**
     * Returns a new Rect on each call, so a caller that edits it never changes these bounds.
     */
    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectBounds)) {
            return false;
        }
        RectBounds o = (RectBounds) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "RectBounds { [" + left + ',' + top + ',' + right + ',' + bottom + "] }";
    }
}
