/*
 * Stores everything the original call received, so when recomposition calls it with the current
 * composer the rerun reproduces that call exactly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Restart block of PdfRenderUtil.drawableCanvas: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class DrawableRestart implements Function2 {
    public final PdfRenderUtil owner;
    public final Drawable drawable;
    public final int changed;
    public final int variant;

    public DrawableRestart(PdfRenderUtil owner, Drawable drawable, int changed, int variant) {
        this.owner = owner;
        this.drawable = drawable;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before they go through Composer.updateChangedFlags; the
        // composer used is the one handed to this restart, not one kept from the first call.
        this.owner.drawableCanvas(this.drawable, (ComposerHandle) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
