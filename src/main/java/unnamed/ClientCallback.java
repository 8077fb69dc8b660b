/*
 * Binder calls a controller makes on a session. Each takes the caller, a sequence number and the
 * call's data, and each can throw RemoteException when the binder call fails.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A session's binder interface as a controller calls it (media3's IMediaSession), with the calls
 * the controller's remote tasks make: the two-int commands (caller, sequence number, two ints)
 * and the media item lists (reply sets them, replyWithFlag also resets the position).
 */
public interface ClientCallback {
    void F(Object caller, int seq, int first, int second) throws RemoteException;

    void o(Object caller, int seq, int first, int second) throws RemoteException;

    void q0(Object caller, int seq, int first, int second) throws RemoteException;

    void J(Object caller, int seq, int first, int second) throws RemoteException;

    void reply(ControllerBinder caller, int seq, BinderUtils mediaItems) throws RemoteException;

    /**
     * Differs from reply only by the flag, which when true also resets the position.
     */
    void replyWithFlag(ControllerBinder caller, int seq, BinderUtils mediaItems, boolean resetPosition) throws RemoteException;
}
