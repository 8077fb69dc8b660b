/*
 * A broadcast receiver tied to the listening service. When audio is about to become noisy, it
 * pauses the service's player if that player was set to play, then has the service broadcast the
 * change. Every kind is handled by the default branch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/**
 * Broadcast receivers of the listening service. Kind 4 pauses listening when audio is about to
 * become noisy (headphones unplugged), so speech does not suddenly play from the speaker.
 */
public final class AudioNoisyReceiver extends BroadcastReceiver {
    public final int kind;
    public final ReaderListenForegroundService service;

    public AudioNoisyReceiver(int kind, ReaderListenForegroundService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            default:
                // A null intent or any other action is ignored.
                if (intent != null && "android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    AudioPlayer player = service.player;
                    // Only a player set to play is paused, so an already paused or missing player
                    // causes no state broadcast.
                    if (player != null && player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        service.broadcastState(false, true);
                    }
                }
                return;
        }
    }
}
