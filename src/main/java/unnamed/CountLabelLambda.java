/*
 * Holds CountLabel's arguments so the restart lambda can call it again with the same values.
 */
package unnamed;

/** Restarts ReaderPanels.CountLabel with its captured arguments when its scope is invalidated. */
public final class CountLabelLambda implements Function2 {
    public final int iconRes;
    public final String description;
    public final long tint;
    public final NoArgAction onClick;
    public final int changed;

    public CountLabelLambda(int iconRes, String description, long tint, NoArgAction onClick, int changed) {
        this.iconRes = iconRes;
        this.description = description;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 1 of changed marks the call as forced, so the restarted CountLabel
        // recomposes instead of skipping.
        ReaderPanels.CountLabel(this.iconRes, this.description, this.tint, this.onClick, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
