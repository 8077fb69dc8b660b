package unnamed;

/**
 * Another name for MutableState: a readable and writable state. The behaviour lives in
 * ObservableState, which implements this interface.
 */
public interface MutableValue extends MutableState {
}
