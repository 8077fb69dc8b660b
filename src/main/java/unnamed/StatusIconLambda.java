/*
 * Reruns a paged-reader composable with its saved color and change flags.
 */
package unnamed;

/**
 * Restart blocks of the paged reader's small composables, one class chosen by variant: 0 runs
 * PageBackground(color) again.
 */
public final class StatusIconLambda implements Function2 {
    public final long color;
    public final int changed;
    public final int variant;

    public StatusIconLambda(long color, int changed, int variant) {
        this.color = color;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The switch has only a default branch, so every variant reruns PageBackground.
        switch (variant) {
            default:
                // OR-ing in 1 sets the lowest flag bit, which is the bit the shouldRun checks
                // test, so the rerun is not skipped.
                PagedReaderKt.PageBackground(color, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
