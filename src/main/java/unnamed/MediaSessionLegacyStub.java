/*
 * Gives the legacy stub its session, compat session and permission manager. It also caches one
 * controller info per remote caller, so repeated calls from that caller share the same object.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * media3's MediaSessionLegacyStub as SessionCommandRunnable reads it: sessionImpl is the session (k: it has
 * been released), sessionCompat the compat platform session whose impl is its MediaSessionImplApi21 (isActive), connectedControllersManager the manager of
 * connected controllers that checks their permissions (B/C), and M gives the controller info of
 * a remote caller, made once per caller and kept.
 */
public final class MediaSessionLegacyStub {
    public final Session sessionImpl;
    public final Compat sessionCompat;
    public final ControllerPermissionChecker connectedControllersManager;
    private final HashMap<SessionPeer, CallerInfo> controllers = new HashMap<>();

    public MediaSessionLegacyStub(Session session, Compat compat, ControllerPermissionChecker controllersManager) {
        this.sessionImpl = session;
        this.sessionCompat = compat;
        this.connectedControllersManager = controllersManager;
    }

    /** The controller info for a remote caller: legacy callers are untrusted and send no hints. */
    public final CallerInfo M(SessionPeer remoteUserInfo) {
        // Holding the lock across lookup and insert means two threads asking for the same new
        // caller cannot create two infos.
        synchronized (controllers) {
            // The lookup relies on SessionPeer's equals and hashCode to recognise a returning
            // caller.
            CallerInfo info = controllers.get(remoteUserInfo);
            if (info == null) {
                info = new CallerInfo(remoteUserInfo, remoteUserInfo.delegate.index, remoteUserInfo.delegate.length, false, null, Bundle.EMPTY);
                controllers.put(remoteUserInfo, info);
            }
            return info;
        }
    }

    /** The session the stub serves: k is true once it has been released. */
    public interface Session {
        boolean k();
    }

    /** The compat platform session: impl is its implementation (a MediaSessionImplApi21). */
    public static final class Compat {
        public final Object impl;

        public Compat(Object impl) {
            this.impl = impl;
        }
    }
}
