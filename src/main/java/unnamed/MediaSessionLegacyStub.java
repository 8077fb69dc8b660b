package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * media3's MediaSessionLegacyStub as SessionCommandRunnable reads it: g is the session (k: it has
 * been released), m the compat platform session whose n is its MediaSessionImplApi21 (isActive), f the manager of
 * connected controllers that checks their permissions (B/C), and M gives the controller info of
 * a remote caller, made once per caller and kept.
 */
public final class MediaSessionLegacyStub {
    public final Session g;
    public final Compat m;
    public final ControllerPermissionChecker f;
    private final HashMap<SessionPeer, CallerInfo> controllers = new HashMap<>();

    public MediaSessionLegacyStub(Session session, Compat compat, ControllerPermissionChecker controllersManager) {
        this.g = session;
        this.m = compat;
        this.f = controllersManager;
    }

    /** The controller info for a remote caller: legacy callers are untrusted and send no hints. */
    public final CallerInfo M(SessionPeer remoteUserInfo) {
        synchronized (controllers) {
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

    /** The compat platform session: n is its implementation (a MediaSessionImplApi21). */
    public static final class Compat {
        public final Object n;

        public Compat(Object impl) {
            this.n = impl;
        }
    }
}
