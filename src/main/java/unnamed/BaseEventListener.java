package unnamed;

/** Common supertype of the player's event listeners. */
public interface BaseEventListener {
    /** Called once when the listened-to source finishes; listeners that don't care ignore it. */
    default void finish() {
    }
}
