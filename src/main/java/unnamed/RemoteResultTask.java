/*
 * Describes a task that delivers a result through a given RemoteResultReceiver with a result code;
 * binder failures propagate to the caller.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A task that answers a controller's request through its remote result receiver, with the
 * request's result code (BundledResultCallback sends a custom command's result this way).
 * ResultListener is the name the other files give the per-controller onResult callback, so this
 * shape stands under its own name.
 */
public interface RemoteResultTask {
    /**
     * The receiver is passed in rather than held, so one task can answer through whichever
     * receiver is current.
     */
    void notifyResult(RemoteResultReceiver receiver, int code) throws RemoteException;
}
