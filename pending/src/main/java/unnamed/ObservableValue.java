package unnamed;

/**
 * A mutable state under the name the Kotlin files and the reader screens use (rule 1): the same
 * thing as MutableState, typed for Kotlin (value reads and writes T). ObservableState, the one
 * state class, is meant to implement it (MutableObservableValue extends it).
 */
public interface ObservableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
