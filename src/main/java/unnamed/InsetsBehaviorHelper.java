/*
 * setTransientBySwipe needs a non-null controller and API 30, the level at which
 * WindowInsetsController and this behaviour constant exist.
 */
package unnamed;

import android.view.WindowInsetsController;

/** Window insets controller helpers (API 30+). */
public final class InsetsBehaviorHelper {
    private InsetsBehaviorHelper() {
    }

    /** Hidden system bars come back for a moment on a swipe from the edge. */
    public static void setTransientBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
