/*
 * Links a session back to the MediaSessionService that holds it, so the session's requests to
 * update its notification reach that service.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * The listener a media service sets on a session it holds (media3's
 * MediaSessionService.MediaSessionListener): service is that service; when the session asks for
 * its notification to be updated (DeferredRunnable tag 1), the service updates it.
 */
public final class SessionListener {
    public final MediaSessionService service;

    public SessionListener(MediaSessionService service) {
        this.service = service;
    }
}
