/*
 * Passes the cutout straight to getWaterfallInsets, so it may only be reached on API 30 or later,
 * where that method exists.
 */
package unnamed;

import android.view.DisplayCutout;

/** The DisplayCutout call that exists from API 30 on: the insets of the display's waterfall edges. */
public final class CutoutApi30 {
    private CutoutApi30() {
    }

    public static android.graphics.Insets getInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
