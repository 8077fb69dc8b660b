/*
 * Links a notification manager to one in-process session. connect scans the shared
 * MediaSessionHolder registry under its lock for a matching platform token, attaches the listener
 * to that session's player, and completes the future with this object or null. isConnected reads
 * the future back, and release detaches the listener and clears the handler's queue.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * Stand-in for the media controller through which a media session service's notification
 * manager watches one session (media3's MediaController as MediaNotificationManager builds it).
 * There is no binder connection in this program: connect, run on the application looper, finds
 * the held session whose platform token is the token's and listens to that session's player with
 * the given listener. The connection future (HandlerWrapper) then completes with this controller,
 * or with null when no held session matches. release stops listening for good.
 */
public final class PlaceholderSurface {
    public final Context context;
    public final SessionTokenInfo token;
    public final Bundle connectionHints;
    public final PlaybackActionHandler listener;
    public final Handler applicationHandler;
    public final HandlerWrapper connectionFuture;
    private AudioPlayer player;
    private boolean released;

    public PlaceholderSurface(Context context, SessionTokenInfo token, Bundle connectionHints,
            PlaybackActionHandler listener, Looper applicationLooper, HandlerWrapper connectionFuture) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        // The handler is bound to the given looper; release later clears every callback and
        // message on it.
        this.applicationHandler = new Handler(applicationLooper);
        this.connectionFuture = connectionFuture;
    }

    /** Connects (see the class comment) and completes the connection future; false if none. */
    public final boolean connect() {
        MediaSessionHolder found = null;
        // After release the search is skipped, so found stays null and the future completes with
        // null.
        if (!released) {
            // The sessions map is iterated while holding sessionLock, so the scan does not overlap
            // any code that changes the map under the same lock.
            synchronized (MediaSessionHolder.sessionLock) {
                for (MediaSessionHolder holder : MediaSessionHolder.sessions.values()) {
                    MediaSession.Token platformToken = holder.getSessionToken().session.getSessionToken();
                    // Objects.equals accepts null on either side, and two null tokens count as a
                    // match.
                    if (Objects.equals(platformToken, token.platformToken)) {
                        found = holder;
                        break;
                    }
                }
            }
        }
        if (found != null) {
            // Player lookup and listener registration happen outside the lock. A holder with no
            // player still counts as found, so the future still gets this object.
            player = MediaNotificationManager.playerOf(found);
            if (player != null) {
                player.addListener(listener);
            }
        }
        // The future is completed on every call, with null when no session matched or after
        // release.
        connectionFuture.set(found != null ? this : null);
        return found != null;
    }

    public final boolean isConnected() {
        // Connected only while not released and while the future holds this exact object; a null
        // result or another object reads false.
        return !released && connectionFuture.get() == this;
    }

    public final void release() {
        // Repeat calls return early, so the listener is removed at most once.
        if (released) {
            return;
        }
        released = true;
        if (player != null) {
            player.removeListener(listener);
            player = null;
        }
        // Passing null to removeCallbacksAndMessages drops every pending callback and message on
        // this handler.
        applicationHandler.removeCallbacksAndMessages(null);
    }
}
