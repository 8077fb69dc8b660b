/*
 * As with any cross-process binder call, onDisconnected can throw RemoteException when the
 * controller's process is gone.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A media controller on the other side of the session binder (media3's IMediaController), as the
 * session service talks to it: onDisconnected tells it the session will not serve it.
 */
public interface ControllerBinder {
    void onDisconnected(int sequenceNumber) throws RemoteException;
}
