/*
 * Holds only a final reference to the AudioPlayer passed in.
 */
package unnamed;

/** Owner of delayed audio events: they are dispatched through its player's analytics. */
public final class PlayerHost {
    public final AudioPlayer player;

    public PlayerHost(AudioPlayer player) {
        this.player = player;
    }
}
