/*
 * Single-method contract for returning a call's result to a controller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The binder side of a connected media controller that a session delivers call results to:
 * deliver sends the encoded result for the call with the given sequence number, through the
 * controller's binder handle, with the timeout the caller allowed.
 */
public interface TransactionSink {
    /**
     * Declares RemoteException for a failed binder call, which the caller must handle.
     */
    void deliver(ControllerBinder handle, int sequence, Bundle result, long timeout) throws RemoteException;
}
