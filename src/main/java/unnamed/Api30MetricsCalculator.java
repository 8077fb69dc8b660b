/*
 * Reads window bounds from the WindowManager's current window metrics. When the context yields no
 * window manager, it falls back to the inherited legacy computation. The protected constructor
 * lets a subclass reuse this, while INSTANCE serves all other callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

/** Window metrics from API 30: the window manager's current window metrics. */
public class Api30MetricsCalculator extends LegacyMetricsCalculator {
    public static final Api30MetricsCalculator INSTANCE = new Api30MetricsCalculator();

    protected Api30MetricsCalculator() {
    }

    @Override
    protected Rect computeBounds(Context context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) {
            return super.computeBounds(context);
        }
        return windowManager.getCurrentWindowMetrics().getBounds();
    }
}
