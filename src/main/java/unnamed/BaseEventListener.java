package unnamed;

/** Common supertype of the player's event listeners. */
public interface BaseEventListener {
}
