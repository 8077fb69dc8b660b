/*
 * Bridges the platform MediaSession's transport callbacks to an AudioPlayer.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

/**
 * The platform media session of the listening player: transport commands from the system (media
 * buttons, notification, lock screen) are passed on to the player.
 */
public final class SessionCallback extends SessionPlayer {
    public final AudioPlayer player;

    public SessionCallback(Context context, String id, AudioPlayer player) {
        // An empty id is replaced by a fixed default tag.
        super(new MediaSession(context, id.isEmpty() ? "ReaderZenListen" : id));
        this.player = player;
        // Callbacks arrive through a Handler on the player's application looper, so the player is
        // called on that looper's thread.
        session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                // Play and pause only change playWhenReady; the player decides when playback
                // actually starts.
                player.setPlayWhenReady(true);
            }

            @Override
            public void onPause() {
                player.setPlayWhenReady(false);
            }

            @Override
            public void onStop() {
                player.stop();
            }
        }, new android.os.Handler(player.applicationLooper));
    }
}
