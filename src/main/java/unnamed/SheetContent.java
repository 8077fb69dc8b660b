/*
 * Composes the sign-in panel as the sheet's content and ignores the scope argument; every variant
 * takes the same branch.
 */
package unnamed;

/**
 * The content of the sign-in bottom sheet (variant 0): the sign-in panel
 * (PrivacyDialogKt.PrivacyContent) with the sheet's dismiss and action callbacks, in that order.
 */
public final class SheetContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final int variant;

    public SheetContent(Function0 onDismiss, Function0 onAction, int variant) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.variant) {
            case 0:
            default:
                // The panel runs unless the flags read 16 under mask 0x11 and the composer agrees
                // it may skip; in that case skipToGroupEnd keeps the last output. Example: flags
                // 16 may skip, while 17 always runs.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    PrivacyDialogKt.PrivacyContent(this.onDismiss, this.onAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
