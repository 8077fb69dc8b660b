/*
 * Recomposition restart lambda that holds the arguments of one loading-indicator call. invoke
 * repeats that call with the composer it is given.
 */
package unnamed;

/**
 * Restart block of BookListItemKt.ListLoadingIndicator and BookListItemKt.LoadingIndicator: re-
 * runs the function with the same arguments when its scope is invalidated (the variant picks
 * which).
 */
public final class OverlayRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final UiModifier modifier;
    public final boolean loading;

    public OverlayRestart(int changed, int variant, UiModifier modifier, boolean loading) {
        this.changed = changed;
        this.variant = variant;
        this.modifier = modifier;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Variants 0 and 1 both rerun LoadingIndicator; any other value reruns
        // ListLoadingIndicator.
        switch (this.variant) {
            case 0:
            case 1:
                // Sets the lowest bit of the stored changed flags before updateChangedFlags
                // converts them for the new call. That is the bit that composable bodies here test
                // with changed & 1.
                BookListItemKt.LoadingIndicator(this.loading, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            default:
                BookListItemKt.ListLoadingIndicator(this.loading, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
