package unnamed;

/**
 * Another name for the app's mutable state (through StateRef, which it extends, as StateRef's
 * comment asks): getValue/setValue of a state that recomposes its readers when written.
 * ObservableState, the one class with the behaviour, implements it.
 */
public interface MutableStateRef extends StateRef {
}
