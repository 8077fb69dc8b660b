/*
 * Supplies the panel's back action as a Func0 whose result is always Unit.
 */
package unnamed;

/**
 * The back handler of the WiFi transfer panel: while the server runs (serverAddress holds an
 * address) back asks to confirm the disconnect; otherwise it closes the panel (onClose).
 */
public final class BackCallbackHolder implements Func0 {
    public final Func0 onClose;
    public final MutableState2 serverAddress;
    public final MutableState2 showDisconnectConfirm;

    public BackCallbackHolder(Func0 onClose, MutableState2 serverAddress, MutableState2 showDisconnectConfirm) {
        this.onClose = onClose;
        this.serverAddress = serverAddress;
        this.showDisconnectConfirm = showDisconnectConfirm;
    }

    @Override
    public Object invoke() {
        // The address is read at each press, not at construction, so the choice follows the
        // server's current state; setting the flag only shows the prompt and never calls onClose.
        if (serverAddress.getValue() != null) {
            showDisconnectConfirm.setValue(Boolean.TRUE);
        } else {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
