/*
 * Serves two UI callbacks chosen by state: state 0 takes a slider value, any other state takes a
 * toggle value, and both forward a BrightnessResult or null to callback. A result is built only
 * when useSystemBrightness is false or pageCount is positive. The other captured values pass into
 * BrightnessResult.create unchanged.
 */
package unnamed;

public final class BrightnessChangeCallback implements Function1, ValueCallback3 {
    public final BrightnessState brightnessState;
    public final Function1 callback;
    public final boolean useSystemBrightness;
    public final int pageCount;
    public final boolean isFixedBrightness;
    public final int lastPageCount;
    public final Function1 secondaryCallback;
    public final int state;

    public BrightnessChangeCallback(
        Function1 callback,
        boolean useSystemBrightness,
        int pageCount,
        BrightnessState brightnessState,
        int lastPageCount,
        Function1 secondaryCallback,
        boolean isFixedBrightness,
        int state
    ) {
        this.state = state;
        this.callback = callback;
        this.useSystemBrightness = useSystemBrightness;
        this.pageCount = pageCount;
        this.brightnessState = brightnessState;
        this.lastPageCount = lastPageCount;
        this.secondaryCallback = secondaryCallback;
        this.isFixedBrightness = isFixedBrightness;
    }

    @Override
    public final Object invoke(Object obj) {
        // Null is what callback receives whenever a branch builds no result.
        BrightnessResult result = null;
        switch (this.state) {
            case 0: {
                // Slider moved: store the clamped value and report it
                float brightness = ColorUtilsKt.clamp((Float) obj, 0.0f, 1.0f);
                brightnessState.setBrightness(brightness);
                // The value is stored even when null is reported: with useSystemBrightness true
                // and pageCount 0 the callback gets null, while with pageCount 3 it gets a result.
                callback.invoke(!useSystemBrightness || pageCount > 0
                    ? BrightnessResult.create(useSystemBrightness, pageCount, lastPageCount,
                        secondaryCallback, isFixedBrightness, brightness)
                    : result);
                return Unit.INSTANCE;
            }
            default: {
                // Toggle switched: report the stored value only when enabled
                if ((Boolean) obj) {
                    if (!useSystemBrightness || pageCount > 0) {
                        float brightness = brightnessState.getBrightness();
                        result = BrightnessResult.create(useSystemBrightness, pageCount,
                            lastPageCount, secondaryCallback, isFixedBrightness, brightness);
                    }
                }
                callback.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
