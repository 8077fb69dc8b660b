package unnamed;

/**
 * The app's mutable state: a value that compositions read and that recomposes them when written.
 * MutableState2, MutableValue, StateValue and LazyValue2 are other names for this same interface
 * (they extend it); ObservableState is the one class that holds the behaviour, and
 * androidx.compose.runtime.MutableState is the type the Kotlin files see.
 */
public interface MutableState extends androidx.compose.runtime.MutableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
