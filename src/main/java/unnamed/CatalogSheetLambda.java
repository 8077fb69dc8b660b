/*
 * Holds the six arguments and the change flags of one CatalogSheet call, and replays them on the
 * composer that arrives as the first argument of invoke; the second argument is ignored. Only the
 * flags are rewritten, by ORing in 1 and passing the result through Bits.updateChangedFlags. There
 * is no defaults mask to carry.
 */
package unnamed;

/** Restarts ReaderPanels.CatalogSheet with its captured arguments when its scope is invalidated. */
public final class CatalogSheetLambda implements Function2 {
    public final ModifierChain modifier;
    public final NoArgAction onDismiss;
    public final CornerBasedShape shape;
    public final long containerColor;
    public final long scrimColor;
    public final ComposableLambdaBlock content;
    public final int changed;

    public CatalogSheetLambda(ModifierChain modifier, NoArgAction onDismiss, CornerBasedShape shape, long containerColor, long scrimColor, ComposableLambdaBlock content, int changed) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.containerColor = containerColor;
        this.scrimColor = scrimColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReaderPanels.CatalogSheet(this.modifier, this.onDismiss, this.shape, this.containerColor, this.scrimColor, this.content, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
