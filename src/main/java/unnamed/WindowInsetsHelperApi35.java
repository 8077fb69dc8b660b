/*
 * Only isLightStatusBars is overridden; setters and every other query stay with
 * WindowInsetsHelper.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The bar controller from API 35, where the platform controller reports the appearance itself:
 * light status bars are read from it alone, not from the legacy flags.
 */
public final class WindowInsetsHelperApi35 extends WindowInsetsHelper {
    public WindowInsetsHelperApi35(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    @Override
    public boolean isLightStatusBars() {
        // controller is cast to the platform WindowInsetsController, so it must hold one; only the
        // light-status bit is masked, so other appearance bits set alongside it still give true.
        return (((WindowInsetsController) controller).getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }
}
