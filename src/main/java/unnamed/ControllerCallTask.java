/*
 * Each implementation performs one call; whoever runs it supplies the sink and the sequence
 * number, and binder failures surface as RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A call a media session makes to one connected controller (media3's MediaSessionStub controller
 * task): onCallback hands the result to the controller's sink under the call's sequence number.
 * PendingCall's meaning of ControllerTask, which the other files use for work applied to a
 * controller implementation (a second name for the second meaning).
 */
public interface ControllerCallTask {
    void onCallback(TransactionSink sink, int sequence) throws RemoteException;
}
