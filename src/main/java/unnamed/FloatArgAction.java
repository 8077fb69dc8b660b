/*
 * Handles a pointer position for a slider or drag. It unpacks the x coordinate from the ImageFrame
 * and passes it, together with the stored start and end values, listener, state and config, to one
 * of two value computations chosen by mode.
 */
package unnamed;

public final class FloatArgAction implements Function2 {
    public final int mode;
    public final float startValue;
    public final float endValue;
    public final ValueCallback3 listener;
    public final MutableState state;
    public final FloatState config;

    /**
     * mode is the last constructor argument, but only invoke reads it, to pick the computation.
     */
    public FloatArgAction(float f, float f2, ValueCallback3 valueCallback3, MutableState mutableState, FloatState sliderConfig, int i2) {
        this.mode = i2;
        this.startValue = f;
        this.endValue = f2;
        this.listener = valueCallback3;
        this.state = mutableState;
        this.config = sliderConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        ImageFrame imageFrame = (ImageFrame) obj;
        Toggle toggle = (Toggle) obj2;
        imageFrame.getClass();
        // Mode 0 goes to ContentComponents.computeDragValue; every other mode value goes to
        // ThemeJson.computeSliderValue.
        switch (i2) {
            case 0:
                // The x coordinate is packed into the upper 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (imageFrame.packedValue >> 32));
                ContentComponents.computeDragValue(this.startValue, this.endValue, this.listener, this.state, this.config, intBitsToFloat);
                return unit;
            default:
                float intBitsToFloat2 = Float.intBitsToFloat((int) (imageFrame.packedValue >> 32));
                ThemeJson.computeSliderValue(this.startValue, this.endValue, this.listener, this.state, this.config, intBitsToFloat2);
                return unit;
        }
    }
}
