/*
 * The single calculator for API 30. Its computeBounds copies the bounds of the window manager's
 * current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The window bounds calculator from API 30: the window manager's current window metrics. */
public final class BoundsCalculatorApi30 extends BoundsCalculators {
    public static final BoundsCalculatorApi30 INSTANCE = new BoundsCalculatorApi30();

    private BoundsCalculatorApi30() {
        super(30);
    }

    @Override
    public Rect computeBounds(Activity activity) {
        // A new Rect is returned, so callers may change it without touching the metrics' own
        // rectangle.
        return new Rect(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
    }
}
