/*
 * A float state whose getFloatValue and setFloatValue forward to FloatStateHolder's getFloat and
 * setFloat, adding no state of its own.
 */
package unnamed;

/**
 * A mutable float state (mutableFloatStateOf) read and written unboxed through getFloatValue and
 * setFloatValue: another name for FloatStateHolder (an ObservableState holding a Float), which it
 * extends.
 */
public class MutableFloatState extends FloatStateHolder {
    public MutableFloatState(float value) {
        super(value);
    }

    public final float getFloatValue() {
        return getFloat();
    }

    public final void setFloatValue(float value) {
        setFloat(value);
    }
}
