/*
 * Declares the binder-facing callback of a legacy controller. The session uses asBinder to match a
 * callback to its controller. The one default method refuses to send, because no controller
 * process stands behind it.
 */
package unnamed;

import android.os.IInterface;

/**
 * A legacy (media1) controller's callback as it reaches the session: a binder interface whose
 * asBinder identifies the controller it belongs to, so the session can find and drop it.
 */
public interface RemoteCallback extends IInterface {
    /**
     * Sends the result of a controller's request (seq) to the controller with that client id
     * (DispatchTask6 kind 3). This build's sessions serve controllers in the same process only
     * (SessionServiceStub): a callback not bound to a controller process cannot send, and says so.
     */
    default void sendResult(int clientId, int seq, android.os.Bundle result) throws android.os.RemoteException {
        // Callers must be ready for this exception on every call, since this default has no binder
        // to send through.
        throw new android.os.RemoteException("no controller process bound");
    }
}
