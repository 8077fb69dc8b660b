/*
 * Restart block that reruns ComposeHelpers.ActionCard with the label, color and change flags
 * captured when the block was made; the variant must be 6, and invoke throws for any other value.
 */
package unnamed;

/**
 * A restart block (composer, changed flags) that re-runs a composable with the arguments it
 * captured; the variant picks which. 6: ComposeHelpers.ActionCard(label, color).
 */
public final class ComposableLambdaUpdater implements Function2 {
    public final long color;
    public final String label;
    public final int changed;
    public final int variant;

    public ComposableLambdaUpdater(long color, String label, int changed, int variant) {
        this.color = color;
        this.label = label;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 6:
                // The captured changed gets bit 0 set before updateChangedFlags, e.g. 4 becomes
                // updateChangedFlags(5); the flags argument passed to invoke is not used.
                ComposeHelpers.ActionCard(label, color, (Composer) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposableLambdaUpdater variant " + variant);
        }
    }
}
