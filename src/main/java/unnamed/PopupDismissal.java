/*
 * A Disposable holding one Popup. dispose calls the popup's dismiss, which runs and clears its
 * onDismiss action, hides it and removes it from its container.
 */
package unnamed;

/**
 * Undoes a popup effect when disposed (DispatchLambda4 1): the popup shown by the effect is
 * dismissed, which removes it from its container. The first commit built it as ReaderNavAction
 * (variant 2), a name the other files give the shelf's open-book callback.
 */
public final class PopupDismissal implements Disposable {
    public final Popup popup;

    public PopupDismissal(Popup popup) {
        this.popup = popup;
    }

    @Override
    public void dispose() {
        popup.dismiss();
    }
}
