/*
 * Holds a window's bounds and density without letting them change from outside. The Rect is copied
 * on the way in and again on every getBounds, so changes a caller makes to either Rect never reach
 * the stored bounds.
 */
package unnamed;

import android.graphics.Rect;

/** The size of a window: its bounds in pixels, and the display density. */
public final class WindowSizeMetrics {
    private final Rect bounds;
    public final float density;

    public WindowSizeMetrics(Rect bounds, float density) {
        this.bounds = new Rect(bounds);
        this.density = density;
    }

    public final Rect getBounds() {
        return new Rect(this.bounds);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
