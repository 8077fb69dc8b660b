/*
 * Defines a one-method release contract for objects living in another process.
 */
package unnamed;

import android.os.RemoteException;

/** A handle on an object in another process; release lets it go and may fail with a RemoteException. */
public interface RemoteHandle {
    /**
     * Callers must handle RemoteException, for example when the other process has died.
     */
    void release() throws RemoteException;
}
