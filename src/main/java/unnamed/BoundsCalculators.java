/*
 * The three shared calculators differ only by sdk. For sdk 28 and up, computeBounds first reads
 * the bounds of the configuration's window configuration by reflection. Otherwise, or when that
 * read yields nothing usable, it measures the default display. The API 30 subclass overrides
 * computeBounds entirely.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

/**
 * Computes an activity's window bounds by SDK level (WindowMetricsCalculator): API_29 and API_28
 * read the bounds of the configuration's window configuration, LEGACY takes the display's size,
 * its real size when the activity fills the screen. BoundsCalculatorApi30 asks the window manager.
 */
public class BoundsCalculators {
    public static final BoundsCalculators API_29 = new BoundsCalculators(29);
    public static final BoundsCalculators API_28 = new BoundsCalculators(28);
    public static final BoundsCalculators LEGACY = new BoundsCalculators(0);
    public final int sdk;

    protected BoundsCalculators(int sdk) {
        this.sdk = sdk;
    }

    public Rect computeBounds(Activity activity) {
        if (sdk >= 28) {
            try {
                Configuration configuration = activity.getResources().getConfiguration();
                Object windowConfiguration = Configuration.class.getField("windowConfiguration").get(configuration);
                Object bounds = windowConfiguration.getClass().getMethod("getBounds").invoke(windowConfiguration);
                // An empty rectangle, or a result that is not a Rect, is not used and falls
                // through to the display measurement.
                if (bounds instanceof Rect && !((Rect) bounds).isEmpty()) {
                    return new Rect((Rect) bounds);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // The hidden window configuration is not reachable: measure as before API 28.
            }
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Rect rect = new Rect();
        display.getRectSize(rect);
        // Outside multi-window mode, the width and height become the display's real size while
        // left and top stay as getRectSize gave them. For example, a real size of 1080 by 2400
        // sets right to left + 1080 and bottom to top + 2400. In multi-window mode, getRectSize's
        // result is returned as it is.
        if (!activity.isInMultiWindowMode()) {
            Point real = new Point();
            display.getRealSize(real);
            rect.right = rect.left + real.x;
            rect.bottom = rect.top + real.y;
        }
        return rect;
    }
}
