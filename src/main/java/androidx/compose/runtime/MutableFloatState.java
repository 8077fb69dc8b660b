/*
 * Derives unboxed float access from the boxed getValue and setValue, so implementers supply only
 * those; a stored value that is not a Number makes getFloatValue throw.
 */
package androidx.compose.runtime;

/**
 * A mutable state holding a float (floatValue in Kotlin). The program's float state,
 * unnamed.FloatStateHolder (and ObservableFloatState, which extends it), is this; the unboxed
 * accessors read and write the state's value.
 */
public interface MutableFloatState extends MutableState {
    default float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    default void setFloatValue(float value) {
        setValue(value);
    }
}
