/*
 * Captures the nine arguments of one ThemeJson.ProgressSlider call and repeats that call when
 * invoked with a composer. All fields are final, so every rerun uses the value and callbacks
 * captured at construction.
 */
package unnamed;

/**
 * Restart block of ThemeJson.ProgressSlider: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class ProgressSliderRestart implements Function2 {
    public final float value;
    public final ValueRange range;
    public final long activeColor;
    public final String label;
    public final Callback1 onValueChange;
    public final Callback1 onValueChangeFinished;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public ProgressSliderRestart(float value, ValueRange range, long activeColor, String label, Callback1 onValueChange, Callback1 onValueChangeFinished, UiModifier modifier, int changed, int defaults) {
        this.value = value;
        this.range = range;
        this.activeColor = activeColor;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit before Composer.updateChangedFlags. defaults passes
        // through as is, so defaulted arguments resolve again in the rerun.
        ThemeJson.ProgressSlider(this.value, this.range, this.activeColor, this.label, this.onValueChange, this.onValueChangeFinished, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
