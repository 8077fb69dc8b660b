/*
 * A Function2 whose second argument is ignored and whose first must be a ComposerBase.
 */
package unnamed;

/**
 * Restart blocks of one-content composables, chosen by variant: 9 restarts ReaderPanels.Background
 * (content drawn at font scale 1) with its captured arguments when its scope is invalidated.
 */
public final class BackgroundLambda implements Function2 {
    public final ComposableLambdaBlock content;
    public final int changed;
    public final int variant;

    public BackgroundLambda(ComposableLambdaBlock content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Every variant, 9 or any other value, takes the same branch, so the variant value never
        // changes the behaviour.
        switch (this.variant) {
            case 9:
            default:
                // Setting bit 0 of changed forces the restarted call to recompose rather than
                // skip; content is passed on as it was captured.
                ReaderPanels.Background(this.content, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
