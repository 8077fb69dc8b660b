/*
 * Immutable token data that adds the library and interface versions, the session binder, the
 * extras and the platform token to the uid and package name that TokenImpl keeps.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * What a controller knows of the session it connected to: the session's uid, library and
 * interface versions, package, binder, token extras and platform token.
 */
public final class SessionTokenInfo extends TokenImpl {
    public final int libraryVersion;
    public final int interfaceVersion;
    public final SessionBinder session;
    public final Bundle extras;
    public final MediaSession.Token platformToken;
    /**
     * Always refers to this same object; it is assigned as the last step of construction.
     */
    public final SessionTokenInfo impl;

    public SessionTokenInfo(int uid, int libraryVersion, int interfaceVersion, String packageName, SessionBinder session,
            Bundle extras, MediaSession.Token platformToken) {
        // uid and packageName go to TokenImpl; this class does not store them a second time.
        super(uid, packageName);
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.session = session;
        this.extras = extras;
        this.platformToken = platformToken;
        this.impl = this;
    }
}
