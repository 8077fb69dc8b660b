/*
 * Forwards AudioTrack stream events to the listeners of the player's output, which must be an
 * AudioTrackOutput. Data requests and tear-down send Logger(18), and presentation end sends
 * Logger(19), each with -1 as the first argument.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlayerEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioPlayerHandle player;

    public PlayerEventCallback(AudioPlayerHandle player) {
        this.player = player;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        ((AudioTrackOutput) this.player.output).listeners.sendEvent(-1, new Logger(18));
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        ((AudioTrackOutput) this.player.output).listeners.sendEvent(-1, new Logger(19));
    }

    public final void onTearDown(AudioTrack audioTrack) {
        ((AudioTrackOutput) this.player.output).listeners.sendEvent(-1, new Logger(18));
    }
}
