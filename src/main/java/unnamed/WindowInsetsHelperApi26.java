/*
 * For kind 0, a light navigation bar is switched through the legacy FLAG_LIGHT_NAVIGATION flag
 * with setFlag; every other kind hands the call to WindowInsetsHelper, so only kind 0 behaves
 * differently at this level.
 */
package unnamed;

import android.view.Window;

/** The legacy-flag bar controller from API 26, which can also make the navigation bar light. */
public final class WindowInsetsHelperApi26 extends WindowInsetsHelper {
    public WindowInsetsHelperApi26(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (kind == 0) {
            setFlag(FLAG_LIGHT_NAVIGATION, light);
        } else {
            super.setLightNavigationBars(light);
        }
    }
}
