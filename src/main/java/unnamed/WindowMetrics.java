/*
 * Holds window bounds plus a density, keeping the bounds as RectBounds so two objects compare by
 * value. getBounds builds a new android.graphics.Rect on each call, so callers can change the
 * returned rect without affecting this object.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectBounds _bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        // The platform Rect is wrapped in RectBounds once, at construction, and only that wrapper
        // is stored.
        RectBounds rectBounds = new RectBounds(bounds);
        this._bounds = rectBounds;
        this.density = density;
    }

    public final Rect getBounds() {
        RectBounds bounds = this._bounds;
        bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact WindowMetrics class, so null or any other class returns false.
        if (!WindowMetrics.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        return EqualityUtils.areEqual(this._bounds, ((WindowMetrics) other)._bounds) && this.density == ((WindowMetrics) other).density;
    }

    @Override
    public final int hashCode() {
        // The bounds hash times 31 plus the density hash, built from the same two fields equals
        // compares.
        return Float.hashCode(this.density) + (this._bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(RectBounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }
}
