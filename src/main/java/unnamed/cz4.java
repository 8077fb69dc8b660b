package unnamed;

/**
 * Another short name of MutableState (the state type its users hold; dy2 extends it). It adds
 * nothing to MutableState.
 */
public interface cz4 extends MutableState {
}
