/*
 * Captures the status bar's light state when built. Later calls write one light value to both the
 * status bar and the navigation bar.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The system-bar appearance controller a screen effect drives (WindowInsetsControllerCompat(window,
 * view)): it wraps the WindowInsetsHelper for the window, setEnabled turns light (dark-icon) bars
 * on or off, and restore puts back the status-bar appearance the window had when it was made.
 */
public final class WindowController {
    public final WindowInsetsHelper helper;
    private final boolean initialLight;

    public WindowController(Window window, View view) {
        this.helper = WindowInsetsHelper.forWindow(window, view);
        // Read in the constructor, before any setEnabled, so restore returns to the value from
        // before any change. The navigation bars are restored to the status bar's captured state,
        // not to their own.
        this.initialLight = helper.isLightStatusBars();
    }

    public void setEnabled(boolean light) {
        helper.setLightStatusBars(light);
        helper.setLightNavigationBars(light);
    }

    public void restore() {
        setEnabled(initialLight);
    }
}
