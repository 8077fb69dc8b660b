/*
 * Turns Android audio focus changes into a focus state on AudioFocusController. When a player is
 * attached, it also posts message 33 to the player's handler, with a first argument of 1 for gain,
 * 0 for a transient loss and -1 for a permanent loss. Without a player only the state changes.
 * Codes other than gain and the three losses are logged and ignored.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController focusManager;

    public AudioFocusListener(AudioFocusController focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController audioFocusManager = this.focusManager;
        // As in AudioManager, -3 is a transient loss where ducking is allowed and -2 is a plain
        // transient loss.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                FocusRequest focusRequest = audioFocusManager.focusRequest;
                // A duckable loss is treated like -2 only while a focus request of type 1 is held;
                // otherwise, including when there is no request, the state becomes 4 and the
                // player gets no message.
                if (focusRequest == null || focusRequest.type != 1) {
                    audioFocusManager.setFocusState(4);
                    return;
                }
            }
            // Message 33 carries the focus command to the player handler
            PlaybackController player = audioFocusManager.player;
            if (player != null) {
                PlayerHandler handler = player.handler;
                PendingMessage pending = PlayerHandler.newMessage();
                pending.message = handler.systemHandler.obtainMessage(33, 0, 0);
                pending.send();
            }
            audioFocusManager.setFocusState(3);
            return;
        }
        if (focusChange == -1) {
            PlaybackController player2 = audioFocusManager.player;
            if (player2 != null) {
                PlayerHandler handler = player2.handler;
                PendingMessage pending = PlayerHandler.newMessage();
                pending.message = handler.systemHandler.obtainMessage(33, -1, 0);
                pending.send();
            }
            // On a permanent loss (-1), focus is released before the state becomes 1.
            audioFocusManager.releaseFocus();
            audioFocusManager.setFocusState(1);
            return;
        }
        if (focusChange != 1) {
            Outlines.logWarning("Unknown focus change type: ", focusChange, "AudioFocusManager");
            return;
        }
        // On gain (1), the state is set to 2 before the player is told, the reverse of the order
        // on the loss paths.
        audioFocusManager.setFocusState(2);
        PlaybackController player3 = audioFocusManager.player;
        if (player3 != null) {
            PlayerHandler handler = player3.handler;
            PendingMessage pending = PlayerHandler.newMessage();
            pending.message = handler.systemHandler.obtainMessage(33, 1, 0);
            pending.send();
        }
    }
}
