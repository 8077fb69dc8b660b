/*
 * Confirms in two steps: sets the visible state to false, then invokes the stored callback and
 * returns Unit.
 */
package unnamed;

/**
 * The confirm button of the leave-WiFi-import dialog (variant 5): hides the dialog, then runs the
 * leave action.
 */
public final class DialogDismissAction implements Action, Func0 {
    private final Object onConfirm;
    private final MutableState2 visible;
    private final int variant;

    public DialogDismissAction(Object onConfirm, MutableState2 visible, int variant) {
        this.onConfirm = onConfirm;
        this.visible = visible;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 5:
            default:
                // Every variant takes this path. Because the dialog is hidden first, it is already
                // closed when onConfirm runs, even if onConfirm throws.
                visible.setValue(Boolean.FALSE);
                Composer.invokeLambda(onConfirm);
                break;
        }
        return Unit.INSTANCE;
    }
}
