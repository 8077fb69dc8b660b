/*
 * Bridges the Compose and app MutableState types and adds a compare-then-set, updateState, built
 * only from getValue and setValue.
 */
package unnamed;

/**
 * A mutable state under the name the Kotlin files and the reader screens use: the same
 * thing as MutableState, typed for Kotlin (value reads and writes T), with the state-flow update
 * updateState (set update when expect is null or equals the current value; true when the value
 * is now update). MutableState3 implements it; ObservableState, the one state class, does as
 * well (MutableObservableValue extends it). It extends the app's MutableState, which it names.
 */
public interface ObservableValue<T> extends androidx.compose.runtime.MutableState, MutableState {
    /**
     * Compares with Objects.equals, so nulls compare safely. With current 3, updateState(3, 5)
     * sets 5 and answers true, while updateState(4, 5) answers false and keeps 3.
     */
    default boolean updateState(Object expect, Object update) {
        if (expect != null && !java.util.Objects.equals(getValue(), expect)) {
            return false;
        }
        setValue(update);
        return true;
    }
}
