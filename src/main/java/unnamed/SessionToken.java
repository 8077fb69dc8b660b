/*
 * Immutable pair of a platform token and an optional extra binder; getExtraBinder returns the
 * field exactly as stored, null included.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.IInterface;

/**
 * A platform session token (inner) together with the extra binder of the session, which browser
 * clients get in their root extras; null when the session has none.
 */
public final class SessionToken {
    public final MediaSession.Token inner;
    public final IInterface extraBinder;

    public SessionToken(MediaSession.Token inner, IInterface extraBinder) {
        this.inner = inner;
        this.extraBinder = extraBinder;
    }

    public final IInterface getExtraBinder() {
        return extraBinder;
    }
}
