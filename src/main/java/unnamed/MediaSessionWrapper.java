/*
 * Stores the platform MediaController of a legacy session as session, the handle that media button
 * events go through.
 */
package unnamed;

import android.media.session.MediaController;

/**
 * The platform controller of a legacy media session (the support library's MediaControllerCompat
 * implementation over android.media.session.MediaController): session is that controller, through
 * which media button events reach the session (MediaBroadcastReceiver kind 2).
 */
public final class MediaSessionWrapper {
    public final MediaController session;

    public MediaSessionWrapper(MediaController session) {
        this.session = session;
    }
}
