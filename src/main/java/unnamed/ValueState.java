package unnamed;

/**
 * Another name for MutableState (getValue/setValue of an observable value), which it extends.
 * ObservableState, the one state class, is meant to implement it so that the states that
 * AnimateUtils and StateUtils return stand under this name too.
 */
public interface ValueState extends MutableState {
}
