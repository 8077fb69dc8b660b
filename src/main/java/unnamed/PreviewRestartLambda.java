/*
 * Holds the arguments of one BookItemPreview call so the composer can repeat it with the composer
 * it passes in. The second argument is never read.
 */
package unnamed;

/**
 * Restart block of the context menu's item preview: when the scope is invalidated it runs
 * ShelfMenuKt.BookItemPreview again with the captured state, size and modifier (variant 1).
 */
public final class PreviewRestartLambda implements Function2 {
    public final HomeContextMenuState state;
    public final long size;
    public final UiModifier modifier;
    public final int changed;
    public final int variant;

    public PreviewRestartLambda(HomeContextMenuState state, long size, UiModifier modifier, int changed, int variant) {
        this.state = state;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (variant) {
            case 1:
                // The lowest bit is set on the captured flags before Bits.updateChangedFlags
                // adjusts them for the new call.
                ShelfMenuKt.BookItemPreview(state, size, modifier, (UiComposer) composer,
                        Bits.updateChangedFlags(changed | 1));
                break;
            default:
                // Only variant 1 is handled. Any other value throws when the restart runs, not
                // when it is built.
                throw new IllegalStateException("unknown restart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
