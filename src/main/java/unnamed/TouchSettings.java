/*
 * Bundles three px thresholds as immutable fields. DEFAULT is built once when the class loads: it
 * reads the platform slop and long-press timeout, and scales the slop and the minimum target by
 * the system display density.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The touch thresholds the touch handlers read from ServiceKeys.TOUCH_SETTINGS (the parts of
 * Compose's ViewConfiguration they use), in px: the slop a press may move before it stops being
 * a tap, how long a press must last to be a long press, and the smallest touch target (width and
 * height). DEFAULT takes the platform's values at the system density.
 */
public final class TouchSettings {
    /**
     * Example: a platform slop of 8 at density 2.0 gives a slop of 16 px and a minimum target of
     * 96 px. The timeout stays in milliseconds and is not scaled.
     */
    public static final TouchSettings DEFAULT = new TouchSettings(
            android.view.ViewConfiguration.getTouchSlop() * Resources.getSystem().getDisplayMetrics().density,
            android.view.ViewConfiguration.getLongPressTimeout(),
            48.0f * Resources.getSystem().getDisplayMetrics().density);

    public final float slop;
    public final long longPressTimeoutMillis;
    public final float minimumTouchTarget;

    public TouchSettings(float slop, long longPressTimeoutMillis, float minimumTouchTarget) {
        this.slop = slop;
        this.longPressTimeoutMillis = longPressTimeoutMillis;
        this.minimumTouchTarget = minimumTouchTarget;
    }

    /**
     * Returns the same value as the slop field, so callers may read either.
     */
    public final float getSlopThreshold() {
        return slop;
    }
}
