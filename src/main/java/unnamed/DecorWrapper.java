/*
 * Switches a window between fitting its content inside the system bars and drawing edge to edge.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * WindowCompat.setDecorFitsSystemWindows: whether the window's content is fitted inside the
 * system bars (false draws edge to edge). API 30+ asks the window; older versions set the
 * layout-stable and hide-navigation layout flags on the decor view.
 */
public final class DecorWrapper {
    private DecorWrapper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        // Fitting clears both flags and drawing edge to edge sets them. The view's other
        // visibility bits are kept.
        decorView.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }
}
