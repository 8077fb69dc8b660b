package unnamed;

/**
 * Another name for the mutable state (ObservableValue and MutableState, which it extends), used by
 * the reader screens; ObservableState, the one state class, implements it.
 */
public interface MutableObservableValue extends ObservableValue, MutableState {
}
