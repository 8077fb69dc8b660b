/*
 * Sets light navigation bars on API 26 to 29. When turning them on, it first makes the window draw
 * its own opaque bar background, then sets the decor view's light-navigation bit.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * The window insets controller of API 26 to 29: light navigation bars through the decor view's
 * SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR flag (the bar must draw its own background for it to show).
 */
public class WindowInsetsControllerApi26 extends WindowInsetsHelper {
    public WindowInsetsControllerApi26(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        // Only the light case changes window flags. Turning light off just clears the bit and
        // leaves the translucency and background flags as they are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(FLAG_LIGHT_NAVIGATION, light);
    }
}
