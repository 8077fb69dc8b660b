/*
 * Binds a callback object, a callback id and a result code so they can later be sent through a
 * ClientCallback for a given request id. mode picks one of four ClientCallback methods. Modes 0 to
 * 2 take the binder from a Session, and any other mode takes it from a SessionHolder's session.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter implements RemoteDispatcher {

    public final int mode;
    public final Object callback;
    public final int callbackId;
    public final int resultCode;

    public RemoteCallbackAdapter(final Object callback, final int callbackId, final int resultCode, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.callbackId = callbackId;
        this.resultCode = resultCode;
    }

    @Override
    public final void dispatch(final ClientCallback remoteCallback, final int requestId) throws RemoteException {
        switch (this.mode) {
            case 0: {
                remoteCallback.F(((Session) this.callback).binder, requestId, this.callbackId, this.resultCode);
                return;
            }
            case 1: {
                remoteCallback.o(((Session) this.callback).binder, requestId, this.callbackId, this.resultCode);
                return;
            }
            case 2: {
                remoteCallback.q0(((Session) this.callback).binder, requestId, this.callbackId, this.resultCode);
                return;
            }
            default: {
                // In this branch callback must be a SessionHolder, while modes 0 to 2 require a
                // Session; a mismatched pair throws ClassCastException.
                remoteCallback.J(((SessionHolder) this.callback).session.binder, requestId, this.callbackId, this.resultCode);
                return;
            }
        }
    }
}
