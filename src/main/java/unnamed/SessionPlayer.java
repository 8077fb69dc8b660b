/*
 * Immutable wrapper that exposes one platform MediaSession through a public final field set at
 * construction.
 */
package unnamed;

import android.media.session.MediaSession;

/** The platform media session a player is published through. */
public class SessionPlayer {
    public final MediaSession session;

    public SessionPlayer(MediaSession session) {
        this.session = session;
    }
}
