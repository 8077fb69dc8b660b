package unnamed;

import android.media.session.MediaSession;

/**
 * The platform side of a compat media session (MediaSessionCompat's API 21 impl): a is the
 * framework session, whose isActive() tells the legacy stub whether commands may run yet.
 */
public final class go2 {
    public final MediaSession a;

    public go2(MediaSession session) {
        this.a = session;
    }
}
