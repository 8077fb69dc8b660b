/*
 * Adapter that forwards a session's notification-refresh request to its owning service, always
 * passing false as the second argument of the service's m.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * The listener a session that a media session service holds tells about itself (set on the
 * session's MediaSessionImpl while the service holds it, MediaControllerConnector): when the
 * session's notification needs refreshing, the service updates it (not forcing the foreground).
 */
public final class SessionServiceListener {
    public final MediaSessionService service;

    public SessionServiceListener(MediaSessionService service) {
        this.service = service;
    }

    public final boolean onNotificationRefreshRequired(MediaSessionHolder session) {
        // Returns whatever the service's m reports; the session is passed through unchanged.
        return service.m(session, false);
    }
}
