/*
 * Applies edge-to-edge styling to one window. It works out each bar's darkness from its BarStyle,
 * lets the window draw bar backgrounds and sets both bar colors from their scrims. It then writes
 * the light-icon flags for both bars in one system UI visibility value, reusing StylerLegacy's
 * layout and status helpers and adding the navigation flag itself.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge styler for API 26 to 28: both bars get their scrims and light or dark icons. */
public class StylerApi26 implements EdgeToEdgeStyler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        boolean statusDark = statusBarStyle.isDark(statusBarIsDark);
        boolean navDark = navigationBarStyle.isDark(navigationBarIsDark);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navDark));
        int flags = StylerLegacy.lightStatus(StylerLegacy.layoutFlags(view), !statusDark);
        // A dark navigation bar clears the light-navigation flag so its icons stay light; a light
        // bar sets the flag to get dark icons.
        flags = navDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }
}
