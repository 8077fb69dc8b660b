package unnamed;

/**
 * Another name for MutableState (rule 1): a readable and writable state. The behaviour lives in
 * ObservableState, which implements this interface.
 */
public interface LazyValue2 extends MutableState {
}
