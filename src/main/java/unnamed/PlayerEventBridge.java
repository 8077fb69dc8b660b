/*
 * Holds only a final reference to the AudioPlayer given at construction.
 */
package unnamed;

/** Forwards events of the player's analytics to its listeners; player is the source. */
public final class PlayerEventBridge {
    public final AudioPlayer player;

    public PlayerEventBridge(AudioPlayer player) {
        this.player = player;
    }
}
