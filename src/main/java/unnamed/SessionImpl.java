/*
 * Holds a media session's session-side state and serves two controller-driven paths. connect
 * records the first controller as the one media button events belong to and returns an
 * already-completed success. handleMediaButton maps the key event in an intent onto the player.
 * The handler is built on the given looper, so work posted to it runs on that thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

/**
 * Session-side state of a media session: its handler thread, the connection to the platform
 * session, the player with its listener bridge, the last player info sent to controllers and the
 * commands the player offers.
 */
public final class SessionImpl {
    public final Handler handler;
    public final SessionConnection connection;
    public ControllerCallback player;
    public ControllerBridge bridge;
    public ControllerState playerInfo;
    public CommandSet commands;
    public ControllerInfo mediaButtonController;

    public SessionImpl(Looper looper, SessionConnection connection) {
        this.handler = new Handler(looper);
        this.connection = connection;
    }

    public final ControllerState currentInfo() {
        return playerInfo;
    }

    public final void updateCommands(CommandSet commands) {
        this.commands = commands;
    }

    /** The controller media buttons are attributed to, or null to use the intent's sender. */
    public final ControllerInfo getMediaButtonController() {
        return mediaButtonController;
    }

    /**
     * Accepts a controller's connection; the first controller also becomes the one media buttons
     * are attributed to. The returned future completes with the connection's result.
     */
    public final ResultFuture connect(ControllerInfo controllerInfo) {
        if (mediaButtonController == null) {
            // Later controllers do not replace it, so media buttons stay attributed to the first
            // one until the field is reset.
            mediaButtonController = controllerInfo;
        }
        ResultFuture future = new ResultFuture();
        // The future is completed before it is returned, so callers get the result at once; 0 is
        // the result code given to SessionResult.
        future.set(new SessionResult(0));
        return future;
    }

    /**
     * Handles a media button intent: play/pause keys drive the player. Returns false for an
     * intent without a key event, or a key the session does not handle.
     */
    public final boolean handleMediaButton(ControllerInfo controller, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Without a player there is nothing to drive, so the intent is reported as not handled.
        if (event == null || player == null) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            // Only the press is acted on; the release is still consumed.
            return true;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.play();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                return true;
            // Headset hook and play/pause both toggle: for example, with playWhenReady true the
            // press pauses, and with it false the press plays.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (player.getPlayWhenReady()) {
                    player.pause();
                } else {
                    player.play();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop();
                return true;
            // Any other key returns false, for example next or previous, which this method does
            // not map.
            default:
                return false;
        }
    }
}
