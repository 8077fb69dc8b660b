package unnamed;

/**
 * A mutable float state (mutableFloatStateOf) under the callers' name: the same as FloatState,
 * an ObservableState holding a Float with unboxed accessors. (FloatState is final, so this is a
 * sibling rather than a subclass; making FloatState non-final would let it extend FloatState.)
 */
public class FloatStateHolder extends ObservableState implements androidx.compose.runtime.MutableFloatState, ValueHolder3 {
    public FloatStateHolder(float value) {
        super(value);
    }

    public final float getFloat() {
        return ((Number) getValue()).floatValue();
    }

    public final void setFloat(float value) {
        setValue(value);
    }

    public final void set(float value) {
        setValue(value);
    }
}
