/*
 * Holds five state cells of one dialog and resets them together in a single invoke.
 */
package unnamed;

/**
 * Dismiss action of the login QR-code dialog (variant 0): hides the dialog and clears all of its
 * state (the flag, the image, the message and the detail text), so a dialog opened later starts
 * empty.
 */
public final class DismissQrAction implements Action {
    public final MutableState2 showDialog;
    public final MutableState2 flag;
    public final MutableState2 image;
    public final MutableState2 message;
    public final MutableState2 detail;
    public final int variant;

    public DismissQrAction(MutableState2 showDialog, MutableState2 flag, MutableState2 image, MutableState2 message, MutableState2 detail, int variant) {
        this.showDialog = showDialog;
        this.flag = flag;
        this.image = image;
        this.message = message;
        this.detail = detail;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // All five writes happen in one call, so the next composition sees the dialog hidden and
        // its content already null. None of the cells is read first, so the reset applies whatever
        // they held.
        showDialog.setValue(Boolean.FALSE);
        flag.setValue(Boolean.FALSE);
        image.setValue(null);
        message.setValue(null);
        detail.setValue(null);
        return Unit.INSTANCE;
    }
}
