/*
 * Reports whether the status bars are light by testing the bit with value 8 in the platform
 * controller's system bars appearance. The inherited controller field must hold a
 * WindowInsetsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends WindowInsetsHelper {
    @Override
    public final boolean isLightStatusBars() {
        return (((WindowInsetsController) this.controller).getSystemBarsAppearance() & 8) != 0;
    }

    public WindowInsetsControllerApi30(Window window, ControllerHost holder, int i) {
        super(window, holder, i);
    }
}
