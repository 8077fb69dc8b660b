/*
 * Turns a pointer position into a slider value between min and max, using the x coordinate. The x
 * coordinate is the float whose bits sit in the upper 32 bits of the packed value. Mode 0 computes
 * the drag value and passes it to the callback when one is set. Mode 1 first passes true to the
 * callback when one is set, then computes the drag value and discards the result. Other modes pass
 * the slider value computed by ThemeJson to the callback.
 */
package unnamed;

public final class FloatDragHandler implements ValueCallback3 {
    public final int mode;
    public final ValueCallback3 callback;
    public final float min;
    public final float max;
    public final ValueCallback3 onChange;
    public final MutableState state;
    public final FloatState unused;

    public FloatDragHandler(ValueCallback3 callback, float min, float max, ValueCallback3 onChange, MutableState state,
            FloatState unused, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.min = min;
        this.max = max;
        this.onChange = onChange;
        this.state = state;
        this.unused = unused;
    }

    @Override
    public final Object invoke(Object offset) {
        Unit unit = Unit.INSTANCE;
        ValueCallback3 callback = this.callback;
        Toggle position = (Toggle) offset;
        switch (this.mode) {
            case 0: {
                // The x coordinate sits in the upper 32 bits of the packed value
                float calculated = Float.intBitsToFloat((int) (position.packedValue >> 32));
                float value = ContentComponents.computeDragValue(this.min, this.max, this.onChange, this.state, this.unused, calculated);
                if (callback != null) {
                    callback.invoke(value);
                }
                return unit;
            }
            case 1: {
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                // For example, a packed value whose upper half holds the bits of 120.0f yields
                // 120.0 here; the lower half is dropped.
                float calculated = Float.intBitsToFloat((int) (position.packedValue >> 32));
                ContentComponents.computeDragValue(this.min, this.max, this.onChange, this.state, this.unused, calculated);
                return unit;
            }
            default: {
                float calculated = Float.intBitsToFloat((int) (position.packedValue >> 32));
                callback.invoke(ThemeJson.computeSliderValue(this.min, this.max, this.onChange, this.state, this.unused, calculated));
                return unit;
            }
        }
    }
}
