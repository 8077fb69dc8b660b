package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The system-bar appearance controller of a window (rule 1: a ResultUtils window controller, so
 * throwOnFailure and the other Result statics are reached under this name too). kind 0 drives the
 * legacy system-UI flags of the decor view, kind 1 the platform WindowInsetsController (API 30+).
 * Light bars draw dark icons, for a light background. WindowInsetsHelperApi26/35 and
 * WindowInsetsControllerApi30 are its API-level forms.
 */
public class WindowInsetsHelper extends ResultUtils {
    /** View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. */
    static final int FLAG_LIGHT_STATUS = 0x2000;
    static final int FLAG_LIGHT_NAVIGATION = 0x10;

    public WindowInsetsHelper(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    final boolean hasFlag(int flag) {
        return (window.getDecorView().getSystemUiVisibility() & flag) != 0;
    }

    final void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public boolean isLightStatusBars() {
        if (kind == 0) {
            return hasFlag(FLAG_LIGHT_STATUS);
        }
        return (((WindowInsetsController) controller).getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public void setLightStatusBars(boolean light) {
        if (kind == 0) {
            setFlag(FLAG_LIGHT_STATUS, light);
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }

    /** The legacy form has no light navigation bar before API 26; it is left as it is. */
    public void setLightNavigationBars(boolean light) {
        if (kind == 0) {
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
