/*
 * Groups the legacy stub's three collaborators: the session-side controller that commands run on,
 * the connected session that replies go through, and the platform session being served.
 * PlatformSession wraps the platform MediaSession and, at construction, a ResultSender around its
 * controller.
 */
package unnamed;

/**
 * The legacy media-session stub (media3's MediaSessionLegacyStub): it answers the platform
 * session's callbacks by running commands on the session side (controller, see ActionRunner4),
 * replies to remote callers through the connected session's binder (session, RemoteCallbackAdapter)
 * and holds the platform session it serves (mediaSession), whose client is the ResultSender of its
 * controller; its media button receiver (MediaBroadcastReceiver kind 2) feeds key events there.
 */
public final class SessionHolder {
    public final SessionController controller;
    public final Session session;
    public final PlatformSession mediaSession;

    public SessionHolder(SessionController controller, Session session, PlatformSession mediaSession) {
        this.controller = controller;
        this.session = session;
        this.mediaSession = mediaSession;
    }

    /** The platform session the stub serves: client is the handle on its controller. */
    public static final class PlatformSession {
        public final android.media.session.MediaSession session;
        public final Object client;

        /**
         * Builds client from session.getController() right away, so the session passed in must
         * already exist; client is typed as Object.
         */
        public PlatformSession(android.media.session.MediaSession session) {
            this.session = session;
            // Kind 2: a handle standing for a controller wrapper.
            this.client = new ResultSender(2, new MediaSessionWrapper(session.getController()));
        }
    }
}
