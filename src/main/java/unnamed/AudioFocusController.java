/*
 * Keeps the player's audio focus state and derives a volume multiplier from it. setFocusState is
 * the only place that changes both. releaseFocus abandons focus through the same listener object
 * that receives focus changes, then returns to state 0.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the player's audio focus state: 0 none, 1 lost, 2 gained, 3 lost transiently,
 * 4 ducked. Focus changes arrive through AudioFocusListener.
 */
public final class AudioFocusController {
    public final AudioManager audioManager;
    public final AudioFocusListener listener = new AudioFocusListener(this);
    public PlaybackController player;
    public FocusRequest focusRequest;
    public int focusState;
    public float volumeMultiplier = 1.0f;

    public AudioFocusController(Context context, PlaybackController player) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.player = player;
    }

    /** Abandons the focus if it is held. */
    public final void releaseFocus() {
        // State 0 means no focus is held, so nothing is abandoned and the state is not set again.
        if (this.focusState == 0) {
            return;
        }
        this.audioManager.abandonAudioFocus(this.listener);
        setFocusState(0);
    }

    /** Records the state; ducking plays at a fifth of the volume. */
    public final void setFocusState(int state) {
        // Repeating the current state leaves both the state and the multiplier untouched.
        if (this.focusState == state) {
            return;
        }
        this.focusState = state;
        // State 4 gives 0.2 and every other state gives 1.0, so leaving the ducked state restores
        // full volume.
        this.volumeMultiplier = state == 4 ? 0.2f : 1.0f;
    }
}
