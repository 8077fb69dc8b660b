/*
 * A disposable that puts back the keep-screen-on flag a view had when this object was built.
 */
package unnamed;

import android.view.View;

/**
 * The onDispose of the reader's keep-screen-on effect (variant 1): gives the view back the
 * keep-screen-on flag it had before the reader set its own.
 */
public final class KeepScreenOnRestorer implements Disposable {
    public final View view;
    public final int variant;
    public final boolean previous;

    public KeepScreenOnRestorer(View view, int variant, boolean previous) {
        this.view = view;
        this.variant = variant;
        this.previous = previous;
    }

    @Override
    public void dispose() {
        // Restores the saved value rather than clearing the flag, so a view that kept the screen
        // on before stays on after dispose.
        view.setKeepScreenOn(previous);
    }
}
