/*
 * Wraps the framework MediaSession so callers can reach it as sessionFwk; it only stores the
 * reference.
 */
package unnamed;

import android.media.session.MediaSession;

/**
 * The platform side of a compat media session (MediaSessionCompat's API 21 impl): sessionFwk is the
 * framework session, whose isActive() tells the legacy stub whether commands may run yet.
 */
public final class MediaSessionImplApi21 {
    public final MediaSession sessionFwk;

    public MediaSessionImplApi21(MediaSession session) {
        this.sessionFwk = session;
    }
}
