/*
 * Adds no state of its own; the float accessors forward to FloatStateHolder's getFloat and
 * setFloat.
 */
package unnamed;

/**
 * A float state under another name: FloatStateHolder, which it extends, holds the
 * behaviour; getFloatValue/setFloatValue are its accessors under the callers' names.
 */
public class ObservableFloatState extends FloatStateHolder {
    public ObservableFloatState(float value) {
        super(value);
    }

    public final float getFloatValue() {
        return getFloat();
    }

    public final void setFloatValue(float value) {
        setFloat(value);
    }
}
