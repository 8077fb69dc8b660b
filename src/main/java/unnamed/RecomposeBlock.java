/*
 * Stores the arguments of one ShelfContent call and replays that call. invoke ignores its second
 * argument, and variant is never read.
 */
package unnamed;

/**
 * Restart block of ShelfStateHolder.ShelfContent: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class RecomposeBlock implements Function2 {
    public final ShelfStateHolder owner;
    public final Function0 onDismiss;
    public final int changed;
    public final int variant;

    public RecomposeBlock(ShelfStateHolder owner, Function0 onDismiss, int changed, int variant) {
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0 into the stored changed flags before updateChangedFlags, which is how this
        // restart call differs from the first call.
        this.owner.ShelfContent(Composer.updateChangedFlags(this.changed | 1), this.onDismiss, (Composer) composer);
        return Unit.INSTANCE;
    }
}
