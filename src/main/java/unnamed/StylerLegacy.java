/*
 * Applies edge-to-edge styling on older APIs and provides the two flag helpers that StylerApi26
 * builds on. layoutFlags adds the stable, fullscreen and hide-navigation layout flags to the
 * view's current flags, and lightStatus sets or clears the light status bar flag. apply sets the
 * window colors first and writes the combined flags to the view last.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge styler below API 26: lays the window out behind both bars, gives the status bar
 * its scrim (dark icons from API 23 when it is light) and the navigation bar its dark scrim,
 * since light navigation icons need API 26.
 */
public class StylerLegacy implements EdgeToEdgeStyler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = layoutFlags(view);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarStyle.isDark(statusBarIsDark)));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        // isDark is asked again here with the same argument as for the scrim, so the icon choice
        // matches the status bar color.
        view.setSystemUiVisibility(lightStatus(flags, !statusBarStyle.isDark(statusBarIsDark)));
    }

    static int layoutFlags(View view) {
        // The view's existing flags are kept by OR-ing, so flags set elsewhere survive.
        return view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    }

    static int lightStatus(int flags, boolean light) {
        // Below API 23 the light status flag is never touched, and the flags come back unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return flags;
        }
        // true sets the bit and false clears it, so repeating a call with the same value changes
        // nothing.
        return light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
