/*
 * Stores SelectionIndicator's arguments and changed flags and replays them when the composer
 * invokes it.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.SelectionIndicator (variant 0): re-runs it with the same arguments when its scope is invalidated.
 */
public final class SelectionRestart implements Function2 {
    public final boolean visible;
    public final boolean selected;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public SelectionRestart(boolean visible, boolean selected, UiModifier modifier, int changed, int variant) {
        this.visible = visible;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The switch has only a default case, so every variant value runs SelectionIndicator; the
        // second argument is ignored, and changed gets bit 1 before Bits.updateChangedFlags.
        switch (this.variant) {
            default:
                BookListItemKt.SelectionIndicator(this.visible, this.selected, this.modifier, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
