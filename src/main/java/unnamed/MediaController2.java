package unnamed;

/**
 * The lock the player's analytics listener shares with the application thread: an event is
 * sent only after any holder of it is done.
 */
public final class MediaController2 {
}
