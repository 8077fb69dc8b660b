/*
 * Function2 kept for recomposition: invoke calls BookListItemKt.PinnedIcon again with the stored
 * pinned flag and modifier, ignoring its second argument.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.PinnedIcon: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class PinnedIconRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final UiModifier modifier;
    public final boolean pinned;

    public PinnedIconRestart(int changed, int variant, UiModifier modifier, boolean pinned) {
        this.changed = changed;
        this.variant = variant;
        this.modifier = modifier;
        this.pinned = pinned;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the stored changed flags before they pass through
        // Composer.updateChangedFlags.
        BookListItemKt.PinnedIcon(this.pinned, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
