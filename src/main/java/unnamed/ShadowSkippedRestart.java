/*
 * Holds the shape, alpha and flags of one Divider call so that invoke can run it again; the re-run
 * always passes BaseModifier.INSTANCE as its modifier.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.Divider: re-runs the function with the same arguments when its
 * scope is invalidated. The flat-covers path keeps no modifier, so it re-runs with the empty one.
 */
public final class ShadowSkippedRestart implements Function2 {
    public final UiShape shape;
    public final float alpha;
    public final int changed;

    public ShadowSkippedRestart(UiShape shape, float alpha, int changed) {
        this.shape = shape;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Just as in ShadowRestart, the low bit of the stored flags is set before
        // updateChangedFlags, and the result is passed to the re-run with the fixed modifier.
        BookListItemKt.Divider(this.shape, this.alpha, BaseModifier.INSTANCE, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
