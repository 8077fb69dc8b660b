/*
 * Holds the arguments of one Divider call so that invoke can run that call again with the composer
 * it is given.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.Divider: re-runs the function with the same arguments when its
 * scope is invalidated.
 */
public final class ShadowRestart implements Function2 {
    public final UiShape shape;
    public final float alpha;
    public final UiModifier modifier;
    public final int changed;

    public ShadowRestart(UiShape shape, float alpha, UiModifier modifier, int changed) {
        this.shape = shape;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the stored changed flags before updateChangedFlags, so the re-run
        // is marked as forced rather than taking the caller's original flags as they were.
        BookListItemKt.Divider(this.shape, this.alpha, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
