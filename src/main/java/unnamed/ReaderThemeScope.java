/*
 * Recomposition callback for ReaderScreenHelper.ReaderTheme. It keeps the content and the changed
 * flags from the first call and, when invoked with a composer, calls ReaderTheme again with them;
 * the changed bits pass through Bits.updateChangedFlags with bit 1 set first. The second argument
 * is ignored, and the method always returns Unit.INSTANCE.
 */
package unnamed;

/**
 * Restart block of ReaderScreenHelper.ReaderTheme (variant 8 of the merged restart lambdas): re-runs it with the same content when its scope is invalidated.
 */
public final class ReaderThemeScope implements Function2 {
    public final ComposableLambdaBlock content;
    public final int changed;
    public final int variant;

    public ReaderThemeScope(ComposableLambdaBlock content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            default:
                ReaderScreenHelper.ReaderTheme(this.content, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
