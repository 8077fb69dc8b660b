/*
 * Android binder interface for reporting an error code, an integer progress value or a final
 * ProgressResult; each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IProgressCallback extends IInterface {
    void onError(int i) throws RemoteException;

    void onProgress(int i) throws RemoteException;

    void onResult(ProgressResult progressPayload) throws RemoteException;
}
