/*
 * Keeps an AtomicBoolean in step with the platform's report of which insets types a
 * WindowInsetsController can control. The flag can then be read outside the callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records into the flag whether the IME insets are currently controllable.
 */
public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    public InsetsChangeListener(AtomicBoolean controllable) {
        this.controllable = controllable;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // typeMask lists every currently controllable type. The flag is set to true when it holds
        // the IME bit and false otherwise, so it follows the latest callback only.
        this.controllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
