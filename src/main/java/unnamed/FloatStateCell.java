/*
 * A final subclass of FloatStateHolder that adds nothing but a constructor taking the first value.
 */
package unnamed;

/**
 * A mutable float state (mutableFloatStateOf) under the slider's name: another name for
 * FloatStateHolder (an ObservableState holding a Float, getFloat/setFloat), which it extends.
 */
public final class FloatStateCell extends FloatStateHolder {
    public FloatStateCell(float value) {
        super(value);
    }
}
