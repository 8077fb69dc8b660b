/*
 * Pairs window bounds with a density. Equality and hashing cover both fields, so equal bounds with
 * different densities are not equal.
 */
package unnamed;

import android.graphics.Rect;

/** A window's size: its bounds in pixels and the display density (pixels per dp). */
public final class WindowMetricsInfo {
    public final RectBoundsProvider bounds;
    public final float density;

    public WindowMetricsInfo(RectBoundsProvider bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    /**
     * The Rect is wrapped in a RectBoundsProvider, which then backs getBounds.
     */
    public WindowMetricsInfo(Rect bounds, float density) {
        this(new RectBoundsProvider(bounds), density);
    }

    public final Rect getBounds() {
        return bounds.toRect();
    }

    @Override
    public boolean equals(Object other) {
        // Densities compare with ==, so 2.0f matches 2.0f but NaN never matches itself.
        return other instanceof WindowMetricsInfo && bounds.equals(((WindowMetricsInfo) other).bounds)
                && density == ((WindowMetricsInfo) other).density;
    }

    @Override
    public int hashCode() {
        // Both hashes are combined as bounds * 31 + density, which keeps this consistent with
        // equals.
        return bounds.hashCode() * 31 + Float.hashCode(density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ')';
    }
}
