/*
 * Keeps the arguments of one AutoSizeNumberText call, so that invoke can repeat the call with
 * whichever composer it is handed.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.AutoSizeNumberText: re-runs the function with the same
 * arguments when its scope is invalidated.
 */
public final class NumberTextRestarter implements Function2 {
    public final String text;
    public final long color;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public NumberTextRestarter(String text, long color, UiModifier modifier, int changed, int variant) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes on only text, color and modifier. The lowest bit is set in the stored changed
        // flags before Composer.updateChangedFlags adjusts them. The second argument is never
        // read.
        ReadingStatsKt.AutoSizeNumberText(this.text, this.color, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
