package unnamed;

/** Common supertype of the player control surfaces. */
public interface PlayerBase {
}
