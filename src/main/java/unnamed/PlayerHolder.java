/*
 * Groups a player and its callback, both fixed, with a state field that stays mutable so it can be
 * replaced as playback changes.
 */
package unnamed;

/**
 * A playback session's player with its state and the callback told about state changes (for
 * example STOPPED when the audio track is released).
 */
public final class PlayerHolder {
    public final AudioPlayer player;
    public final ListenerCallback callback;
    public PlaybackState state;

    public PlayerHolder(AudioPlayer player, ListenerCallback callback, PlaybackState state) {
        this.player = player;
        this.callback = callback;
        this.state = state;
    }
}
