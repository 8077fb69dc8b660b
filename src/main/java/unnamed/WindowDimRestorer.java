/*
 * Holds the window and the values saved before a change, and writes them back in dispose.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Undoes a dialog's undimming when disposed: puts back the window's original dim amount and,
 * if it was set, the dim-behind flag.
 */
public final class WindowDimRestorer implements Disposable {
    public final Window window;
    public final int originalFlags;
    public final float originalDimAmount;

    public WindowDimRestorer(Window window, int originalFlags, float originalDimAmount) {
        this.window = window;
        this.originalFlags = originalFlags;
        this.originalDimAmount = originalDimAmount;
    }

    @Override
    public void dispose() {
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = originalDimAmount;
        // setAttributes applies the edited attributes object to the window. Without it the
        // restored dim amount would not take effect.
        window.setAttributes(params);
        // The flag is added back only when the saved flags had it. A window whose saved flags
        // lacked it is left as it currently is.
        if ((originalFlags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
