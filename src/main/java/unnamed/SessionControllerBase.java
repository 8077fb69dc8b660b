/*
 * Wraps one platform MediaController, created once from the token's inner platform token; both
 * getters read from that single controller.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;

/**
 * The media-session controller that ContextAwareSource (API 29) and LegacyContextSource (before it)
 * are: a platform MediaController over the session token, built with the given context. (Not
 * ForwardingSource, which is the HTTP body source of the same first-commit name.)
 */
public abstract class SessionControllerBase {
    public final Context context;
    public final SessionToken sessionToken;
    public final MediaController controller;

    public SessionControllerBase(Context context, SessionToken sessionToken) {
        this.context = context;
        this.sessionToken = sessionToken;
        // Created eagerly in the constructor, so subclasses get a ready controller; sessionToken
        // cannot be null here because its inner field is read.
        this.controller = new MediaController(context, sessionToken.inner);
    }

    /** The package of the session's owner. */
    public String getPackageName() {
        return controller.getPackageName();
    }

    /** The platform controller of the session. */
    public Object getMediaController() {
        // Returned as Object, so callers cast to the platform type themselves.
        return controller;
    }
}
