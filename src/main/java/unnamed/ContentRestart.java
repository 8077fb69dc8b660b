/*
 * Restart callback that captures a composable block and its flags, then passes them back to the
 * provider along with the composer it is given.
 */
package unnamed;

/**
 * Restart block of ThemeJson.TextStyleProvider: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ContentRestart implements Function2 {
    public final ComposableBlock content;
    public final int changed;
    public final int variant;

    public ContentRestart(ComposableBlock content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit 1 is OR-ed in so the re-run does not skip.
        ThemeJson.TextStyleProvider(this.content, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
