/*
 * A Disposable that undoes edge-to-edge on a window. dispose first makes the decor fit the system
 * windows again, then restores the captured status bar colour and, from API 28, the captured
 * cutout mode. A null window makes dispose do nothing.
 */
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Undoes a screen's edge-to-edge window setup when disposed (variant 2): the content fits inside
 * the system bars again and the status bar colour and cutout mode captured before the change are
 * put back (a null value was not captured and stays as it is).
 */
public final class WindowStateRestorer implements Disposable {
    public final Window window;
    public final Integer statusBarColor;
    public final Integer cutoutMode;
    public final int variant;

    public WindowStateRestorer(Window window, Integer statusBarColor, Integer cutoutMode, int variant) {
        this.window = window;
        this.statusBarColor = statusBarColor;
        this.cutoutMode = cutoutMode;
        this.variant = variant;
    }

    @Override
    public void dispose() {
        Window window = this.window;
        if (window == null) {
            return;
        }
        // The switch has only a default branch, so every variant value runs the same restore.
        switch (this.variant) {
            default: {
                WindowCompatUtils.setDecorFitsSystemWindows(window, true);
                if (this.statusBarColor != null) {
                    window.setStatusBarColor(this.statusBarColor.intValue());
                }
                // layoutInDisplayCutoutMode exists only from API 28, so older levels skip it even
                // when a mode was captured.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.cutoutMode != null) {
                    // The window's attributes are edited and passed back through setAttributes,
                    // since editing the object alone does not update the window.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.layoutInDisplayCutoutMode = this.cutoutMode.intValue();
                    window.setAttributes(attributes);
                }
                return;
            }
        }
    }
}
