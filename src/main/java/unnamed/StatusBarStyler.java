/*
 * Applies edge-to-edge system bar styling to an activity's window. applyStyles asks each
 * BarStyle's dark-mode detector whether its bar is dark, using the decor view's resources. It then
 * picks a styler by platform level and passes it both styles, the window, the decor view and the
 * two dark flags. enable and both applyStyle overloads all end up in applyStyles.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class StatusBarStyler {
    /**
     * lightScrim is white at alpha 230 of 255, about 90 percent opaque. darkScrim is gray 27, 27,
     * 27 at alpha 128, about 50 percent opaque.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static final void applyStyles(BaseActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        View decorView = activity.getWindow().getDecorView();
        Mapper statusDetector = statusBarStyle.darkModeDetector;
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) statusDetector.invoke(resources);
        Mapper navigationDetector = navigationBarStyle.darkModeDetector;
        Resources resources2 = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) navigationDetector.invoke(resources2);
        int sdk = Build.VERSION.SDK_INT;
        // API 29 (Q) and later use StylerApi29, API 26 to 28 use StylerApi26, and anything older
        // uses StylerLegacy.
        EdgeToEdgeStyler styler = sdk >= Build.VERSION_CODES.Q ? new StylerApi29() : sdk >= Build.VERSION_CODES.O ? new StylerApi26() : new StylerLegacy();
        Window window = activity.getWindow();
        styler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
    }

    // Transparent status bar; the navigation bar gets the light or dark scrim.
    public static void enable(BaseActivity activity) {
        DarkModeDetector detector = DarkModeDetector.DEFAULT;
        applyStyles(activity, new BarStyle(0, 0, 0, detector), new BarStyle(lightScrim, darkScrim, 0, detector));
    }

    /** applyStyles under the activities' name. */
    public static final void applyStyle(BaseActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        applyStyles(activity, statusBarStyle, navigationBarStyle);
    }

    public static final void applyStyle(BaseActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        // Converts each SystemBarStyle with toBarStyle before delegating, so both overloads reach
        // the same styling path.
        applyStyles(activity, statusBarStyle.toBarStyle(), navigationBarStyle.toBarStyle());
    }

    /** The default edge-to-edge style (enable). */
    public static void applyDefaultStyle(BaseActivity activity) {
        enable(activity);
    }
}
