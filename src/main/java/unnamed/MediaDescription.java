/*
 * Paints a window's background, status bar and navigation bar in one colour. It then picks dark or
 * light bar icons from the colour's weighted brightness.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Applies the theme's background colour to an activity window: the window background and the
 * system bars take the colour, and the bar icons turn dark on a light colour.
 */
public final class MediaDescription {
    private MediaDescription() {}

    @SuppressWarnings("deprecation")
    public static void applyColor(Window window, int argb) {
        window.setBackgroundDrawable(new ColorDrawable(argb));
        window.setStatusBarColor(argb);
        window.setNavigationBarColor(argb);
        // Weighted brightness from 0 to 1, with alpha ignored. White gives 1.0 and sets the light
        // flags. Pure red gives 0.299, so they are cleared. Grey 128 gives about 0.502 and counts
        // as light.
        double luminance = (0.299 * Color.red(argb) + 0.587 * Color.green(argb) + 0.114 * Color.blue(argb)) / 255.0;
        boolean light = luminance > 0.5;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The flag is both set and cleared, so applying a dark colour after a light one turns the
        // status icons back.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The light navigation bar flag exists only from API 26, so older devices keep their
        // default navigation icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
