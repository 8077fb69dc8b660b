/*
 * A single static forwarder that passes the same window and flag to
 * DecorWrapper.setDecorFitsSystemWindows, adding no logic of its own.
 */
package unnamed;

import android.view.Window;

/** WindowCompat under the name some callers use (another name for {@link DecorWrapper}). */
public final class WindowCompatUtils {
    private WindowCompatUtils() {
    }

    /** Whether the window's content is fitted inside the system bars (false: drawn behind them). */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        DecorWrapper.setDecorFitsSystemWindows(window, fits);
    }
}
