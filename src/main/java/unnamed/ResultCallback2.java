/*
 * Callback that receives a RemoteEventListener and an int and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultCallback2 {
    void onResult(RemoteEventListener remoteEventListener, int i) throws RemoteException;
}
