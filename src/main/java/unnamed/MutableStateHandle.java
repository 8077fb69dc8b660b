package unnamed;

/**
 * Another name for MutableState (the state type its users hold; TypedMutableState extends it). It adds
 * nothing to MutableState.
 */
public interface MutableStateHandle extends MutableState {
}
