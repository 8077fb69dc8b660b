/*
 * Captures one renderShareSheet call's bitmap, close action and change flags so the composition
 * can replay that call on restart.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Restart block of ComparisonUtil.renderShareSheet (R8-merged, chosen by variant; 0 is the
 * share sheet): re-runs it with the same arguments when its scope is invalidated.
 */
public final class BitmapExportUpdater implements Function2 {
    public final Bitmap bitmap;
    public final Action onClose;
    public final int changed;
    public final int variant;

    public BitmapExportUpdater(Bitmap bitmap, Action onClose, int changed, int variant) {
        this.bitmap = bitmap;
        this.onClose = onClose;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Variant 0 and every other value take the same branch.
        switch (variant) {
            case 0:
            default:
                // changed gets bit 0 set and passes through updateChangedFlags; the second invoke
                // argument is not read.
                ComparisonUtil.renderShareSheet(bitmap, onClose, (UiComposer) composer,
                        Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
