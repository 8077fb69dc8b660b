/*
 * Writes one field of the given LayoutParams and nothing else; the change shows only once those
 * params are applied to the window, for example through setAttributes.
 */
package unnamed;

import android.view.WindowManager;

/** Display-cutout settings of a window (API 28 and later only; callers check the release). */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    /** Lets the window's content extend into the cutout on the short edges (the status bar side). */
    public static void configureCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
