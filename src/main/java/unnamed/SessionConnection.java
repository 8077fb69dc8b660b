/*
 * Pairs the two outlets a session reports through: the controller-facing callback and the
 * platform-side Legacy wrapper. Both are fixed at construction.
 */
package unnamed;

import android.os.RemoteException;

/**
 * How a media session (SessionImpl) reaches the outside: callback tells the connected controllers
 * that the session's player changed, legacy holds the platform session (sessionCompat, a
 * SessionPlayer) that the system and older controllers see. Rule 2: ConnectionHolder is the sync
 * channel's holder of one live connection; this is the session's meaning that SessionImpl and
 * DispatchTask used that name for.
 */
public final class SessionConnection {
    /** The connected controllers' side. */
    public interface Callback {
        /**
         * Carries a sequence number with the new player; it is declared to throw RemoteException
         * because the call crosses a binder to the controllers.
         */
        void onPlayerChanged(int sequence, ControllerCallback player) throws RemoteException;
    }

    /** The platform side of the session. */
    public static final class Legacy {
        /**
         * Typed as Object although the constructor only accepts a SessionPlayer, so readers cast
         * it back.
         */
        public final Object sessionCompat;

        public Legacy(SessionPlayer sessionCompat) {
            this.sessionCompat = sessionCompat;
        }
    }

    public final Callback callback;
    public final Legacy legacy;

    public SessionConnection(Callback callback, Legacy legacy) {
        this.callback = callback;
        this.legacy = legacy;
    }
}
