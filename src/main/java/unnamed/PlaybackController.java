/*
 * Holds the handler through which audio focus changes reach the player.
 */
package unnamed;

/**
 * The player side that audio focus changes are sent to, through its handler.
 */
public final class PlaybackController {
    public final PlayerHandler handler;

    public PlaybackController(PlayerHandler handler) {
        this.handler = handler;
    }
}
