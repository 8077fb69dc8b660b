/*
 * A FloatState that is also typed as Compose's MutableFloatState and as a ValueHolder3, so one
 * object can be handed to either kind of caller.
 */
package unnamed;

/**
 * A mutable float state (mutableFloatStateOf) under the callers' name: FloatState (an
 * ObservableState holding a Float with unboxed accessors), which it extends, as the compiled UI's
 * MutableFloatState.
 */
public class FloatStateHolder extends FloatState implements androidx.compose.runtime.MutableFloatState, ValueHolder3 {
    public FloatStateHolder(float value) {
        super(value);
    }
}
