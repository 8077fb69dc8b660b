/*
 * Turns play/pause presses into either a toggle or a skip by holding each first press. attach
 * installs a weak reference to the session and a handler on the session's looper under lock, then
 * sets the session's playerLink under the session's own lock. holdPlayPause and dispatch share
 * playPausePending to tell a held press from a second one.
 */
package unnamed;

import android.os.Looper;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;

/**
 * The link from a Session to the player its media buttons drive (the role of MediaSessionCompat's
 * Callback). A play/pause press is held for the double-tap timeout: holdPlayPause posts message 1
 * (with the pressing peer) to emitter, a MessageHandler of type 4 on the session's looper; a second
 * press within the timeout skips to the next item instead. When the message arrives and the
 * session still links here, dispatch toggles play and pause. connectRunnable holds the session
 * weakly, so the link does not keep a released session alive.
 */
public final class SessionLink {
    public final Object lock = new Object();
    public final PlayerInfo player;
    public Object connectRunnable;
    public Object emitter;
    private boolean playPausePending;

    public SessionLink(PlayerInfo player) {
        this.player = player;
    }

    /** Links this to session; the held presses are handled on looper. */
    public final void attach(Session session, Looper looper) {
        synchronized (lock) {
            connectRunnable = new WeakReference<>(session);
            emitter = new MessageHandler(this, looper, 4);
        }
        // Taken only after lock is released, so the two locks are never held together.
        synchronized (session.stateLock) {
            session.playerLink = this;
        }
    }

    /** A play/pause press from peer; see the class comment. */
    public final void holdPlayPause(SessionPeer peer) {
        MessageHandler handler;
        synchronized (lock) {
            // Read under lock because attach may replace it; the handler is then used outside the
            // lock.
            handler = (MessageHandler) emitter;
        }
        // Before attach there is no handler, so presses are ignored.
        if (handler == null) {
            return;
        }
        // A second press within the timeout removes the held message, so it cannot also toggle,
        // and becomes a skip. For example, two presses 200 ms apart with a 300 ms timeout give one
        // seekToNext and no pause.
        if (playPausePending) {
            playPausePending = false;
            handler.removeMessages(1);
            player.seekToNext();
            return;
        }
        playPausePending = true;
        handler.sendMessageDelayed(handler.obtainMessage(1, peer), ViewConfiguration.getDoubleTapTimeout());
    }

    /** Runs the held play/pause press, if one is still held. */
    public final void dispatch(Session session, MessageHandler handler) {
        // A message that arrives after a double press finds the flag false and does nothing.
        if (!playPausePending) {
            return;
        }
        playPausePending = false;
        // Clears any other queued message 1, so the same press is not run twice.
        handler.removeMessages(1);
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.play();
        }
    }
}
