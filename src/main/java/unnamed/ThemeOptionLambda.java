/*
 * Binds one value to a callback so that a chooser row can fire it without arguments.
 */
package unnamed;

/**
 * One option of the dark-mode chooser (variant 2): choosing it hands its ThemeMode to the
 * screen's onModeSelected callback.
 */
public final class ThemeOptionLambda implements Action {
    public final ValueCallback3 callback;
    public final int variant;
    public final Object value;

    public ThemeOptionLambda(ValueCallback3 callback, int variant, Object value) {
        this.callback = callback;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The stored value is passed whatever the variant is, and the callback's result is dropped
        // in favour of Unit.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
