/*
 * Captures the arguments of one AutoSizeText call so that Compose can replay it when the scope is
 * invalidated. invoke receives the composer and ignores the second argument.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.AutoSizeText: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class AutoSizeTextRestarter implements Function2 {
    public final String text;
    public final long startSize;
    public final long minSize;
    public final long lineHeight;
    public final long color;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public AutoSizeTextRestarter(String text, long startSize, long minSize, long lineHeight, long color, UiModifier modifier, int changed, int variant) {
        this.text = text;
        this.startSize = startSize;
        this.minSize = minSize;
        this.lineHeight = lineHeight;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the low bit, which the Compose changed-flags convention uses
        // to force re-execution, so the replayed call does not skip. The flags then pass through
        // Composer.updateChangedFlags.
        ReadingStatsKt.AutoSizeText(this.text, this.startSize, this.minSize, this.lineHeight, this.color, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
