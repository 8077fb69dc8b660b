/*
 * Defines one remote call as a single method, so a call can be queued and later run against
 * whichever ClientCallback is current.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A call to send to a remote session (media3's RemoteSessionTask): dispatch runs it on the
 * session's binder interface (ClientCallback) with the request's sequence number.
 * RemoteCallbackAdapter and RemoteCallbackDispatcher are such calls.
 */
public interface RemoteDispatcher {
    /**
     * requestId is the sequence number the caller pairs the reply with; binder failures propagate
     * as RemoteException.
     */
    void dispatch(ClientCallback session, int requestId) throws RemoteException;
}
