/*
 * Captures every argument of one PrivacyDialogKt.ImageFromData call, so the composition can call
 * it again unchanged when its scope needs recomposing. The second argument of invoke is ignored.
 */
package unnamed;

/**
 * Restart block of PrivacyDialogKt.ImageFromData: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ImageFromDataRestart implements Function2 {
    public final byte[] data;
    public final boolean flag;
    public final String message;
    public final String detail;
    public final Function0 onDismiss;
    public final int changed;

    public ImageFromDataRestart(byte[] data, boolean flag, String message, String detail, Function0 onDismiss, int changed) {
        this.data = data;
        this.flag = flag;
        this.message = message;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 1 on the saved changed flags before Composer.updateChangedFlags, so the rerun
        // is marked as a restart rather than a first call.
        PrivacyDialogKt.ImageFromData(this.data, this.flag, this.message, this.detail, this.onDismiss, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
