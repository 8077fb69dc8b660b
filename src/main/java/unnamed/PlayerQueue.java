/*
 * Wraps the single, fixed player object that a player's queued event callbacks are posted to.
 */
package unnamed;

/** The queue of events for a player: player is the player (an AudioPlayer) its callbacks post to. */
public final class PlayerQueue {
    public final Object player;

    public PlayerQueue(Object player) {
        this.player = player;
    }
}
