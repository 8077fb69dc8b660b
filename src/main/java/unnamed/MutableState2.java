package unnamed;

/**
 * Another name for MutableState: a readable and writable state. The behaviour lives in
 * ObservableState, which implements this interface. It is a MutableValue (the same thing's other
 * name), so the theme screen's states reach the ActionDispatcher2 constructors that take one.
 */
public interface MutableState2 extends MutableValue, MutableStateHandle {
}
