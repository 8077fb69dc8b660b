/*
 * Declares the binder interface a request's result travels back on, under a fixed interface
 * descriptor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for sending a request's result back to the calling process.
 */
public interface RemoteInterface extends IInterface {
    /**
     * The interface token the binder stub and its proxies identify this interface by; both ends
     * must use the same string.
     */
    String DESCRIPTOR = "unnamed.RemoteInterface";

    void sendResult(int requestId, Bundle options) throws RemoteException;
}
