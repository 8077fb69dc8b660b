/*
 * Immutable holder for a platform token and its extras, both stored by reference as passed, with
 * no null checks.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * The controller side a SessionTokenHolder may carry besides its token: the token it was made for
 * and the extras that came with it. It is not parcelled.
 */
public final class SessionTokenBundle {
    public final MediaSession.Token token;
    public final Bundle extras;

    public SessionTokenBundle(MediaSession.Token token, Bundle extras) {
        this.token = token;
        this.extras = extras;
    }
}
