/*
 * Declares how a session sends a custom command's result back to a controller. Implementations
 * supply only the four-argument send; the flag form falls back to it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The remote end of a media controller that a session answers a custom command to (over its
 * binder): the controller's sequence number, the result code, the command as a bundle and the
 * result extras; the flag form also tells whether the result is final.
 */
public interface RemoteResultReceiver {
    /**
     * seq must be the controller's own sequence number for the request, so the controller can
     * match the reply.
     */
    void sendResult(int seq, int resultCode, Bundle command, Bundle extras) throws RemoteException;

    default void sendResultWithFlag(int seq, int resultCode, Bundle command, Bundle extras, boolean flag)
            throws RemoteException {
        // The default ignores flag, so the controller cannot tell a final result from any other;
        // implementations that need it must override.
        sendResult(seq, resultCode, command, extras);
    }
}
