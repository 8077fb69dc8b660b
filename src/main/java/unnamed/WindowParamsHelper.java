/*
 * A static helper that sets the short-edges cutout mode on a window's layout parameters.
 */
package unnamed;

import android.view.WindowManager;

/** Window attributes from API 28: the content may extend into a display cutout on the short edges. */
public final class WindowParamsHelper {
    private WindowParamsHelper() {
    }

    /**
     * Only the object passed in is changed; nothing here pushes it back to a window.
     */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
