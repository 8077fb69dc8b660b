/*
 * computeMetrics pairs the bounds from computeBounds with the display density, and subclasses
 * differ by overriding computeBounds. INSTANCE serves callers that need no subclass, while the
 * protected constructor leaves new instances to subclasses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

/**
 * Window metrics before API 30: an activity's window is the area its decor view fills (or the
 * whole display when not laid out yet); any other context gets the display's real size.
 * Api30MetricsCalculator and Api34MetricsCalculator extend it with the platform's own metrics.
 */
public class LegacyMetricsCalculator {
    public static final LegacyMetricsCalculator INSTANCE = new LegacyMetricsCalculator();

    protected LegacyMetricsCalculator() {
    }

    /** The metrics of context's window, passed through decorate when it is given. */
    public final WindowSizeMetrics computeMetrics(Context context, Function1 decorate) {
        // Density comes from the context's resources, not from the window whose bounds were
        // computed.
        WindowSizeMetrics metrics = new WindowSizeMetrics(computeBounds(context), context.getResources().getDisplayMetrics().density);
        // decorate may replace the metrics entirely. Its result is cast, so it must return a
        // WindowSizeMetrics.
        return decorate != null ? (WindowSizeMetrics) decorate.invoke(metrics) : metrics;
    }

    protected Rect computeBounds(Context context) {
        if (context instanceof Activity) {
            android.view.View decor = ((Activity) context).getWindow().peekDecorView();
            // A decor view with zero width or height has not been laid out, so its size would give
            // an empty rect. The code falls through to the display size instead.
            if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
                int[] location = new int[2];
                decor.getLocationOnScreen(location);
                // Bounds are in screen coordinates: a decor view at (0, 80) measuring 1080 by 2000
                // gives Rect(0, 80, 1080, 2080).
                return new Rect(location[0], location[1], location[0] + decor.getWidth(), location[1] + decor.getHeight());
            }
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            // getRealSize gives the full display size, without subtracting system decoration
            // areas.
            display.getRealSize(size);
            return new Rect(0, 0, size.x, size.y);
        }
        // Used only when no window manager is available: the size from the resources' display
        // metrics.
        android.util.DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
