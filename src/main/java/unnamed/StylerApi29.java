/*
 * Runs the API 26 styling first, then turns off status bar contrast enforcement in every case.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge styler from API 29: as StylerApi26, and the system adds no contrast scrim of its
 * own behind the status bar, nor behind the navigation bar when a scrim is given for it.
 */
public class StylerApi29 extends StylerApi26 {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Enforcement stays on only when both scrims are 0. Example: lightScrim 0 and darkScrim 0
        // give true; any nonzero scrim gives false.
        window.setNavigationBarContrastEnforced(navigationBarStyle.lightScrim == 0 && navigationBarStyle.darkScrim == 0);
    }
}
