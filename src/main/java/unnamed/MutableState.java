/*
 * The state interface that both Java and Kotlin code accept. getValue returns T, but setValue
 * takes Object, which is what the raw androidx MutableState's setValue erases to. That way one
 * method serves both typed and raw callers, and any ObservableState passes where either kind of
 * state is expected.
 */
package unnamed;

/**
 * The app's mutable state: a value that compositions read and that recomposes them when written.
 * MutableState2, MutableValue, StateValue and LazyValue2 are other names for this same interface
 * (they extend it); ObservableState is the one class that holds the behaviour, and
 * androidx.compose.runtime.MutableState is the type the Kotlin files see (extended raw, so a state
 * passes to the Kotlin code's MutableState<T> parameters). It also extends the read-only names
 * ReadableState, ReadableValue and StatsHolder. The type parameter is for the first-commit files that
 * name MutableState<T>; raw uses keep Object.
 */
public interface MutableState<T> extends androidx.compose.runtime.MutableState, ReadableValue, StatsHolder {
    @Override
    T getValue();

    @Override
    void setValue(Object value);
}
