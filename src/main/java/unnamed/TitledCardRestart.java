/*
 * Stores every argument of the call, with its changed and defaults flags, and replays them in the
 * same order on restart.
 */
package unnamed;

/**
 * Restart block of ThemeJson.TitledCard: re-runs the function with the same arguments when its
 * scope is invalidated.
 */
public final class TitledCardRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final float progress;
    public final long activeColor;
    public final long background;
    public final long titleColor;
    public final long subtitleColor;
    public final Callback1 onValueChange;
    public final Callback1 onValueChangeFinished;
    public final UiModifier modifier;
    public final ValueRange range;
    public final int changed;
    public final int defaults;

    public TitledCardRestart(String title, String subtitle, float progress, long activeColor, long background, long titleColor, long subtitleColor, Callback1 onValueChange, Callback1 onValueChangeFinished, UiModifier modifier, ValueRange range, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.activeColor = activeColor;
        this.background = background;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.modifier = modifier;
        this.range = range;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets its low bit set and goes through updateChangedFlags. defaults is
        // passed back untouched, so parameters that took their default values keep them on
        // restart. The second argument is ignored.
        ThemeJson.TitledCard(this.title, this.subtitle, this.progress, this.activeColor, this.background, this.titleColor, this.subtitleColor, this.onValueChange, this.onValueChangeFinished, this.modifier, this.range, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
