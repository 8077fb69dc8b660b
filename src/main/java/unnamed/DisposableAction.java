/*
 * dispose does nothing for every variant, so variant only tells instances apart and calling
 * dispose any number of times has no effect.
 */
package unnamed;

/**
 * Results of disposable effects that hold nothing to release, one per variant. Variant 5 is what
 * the dim effect returns when there is no window to undim; dispose has nothing to put back.
 */
public final class DisposableAction implements Disposable {
    public final int variant;

    public DisposableAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final void dispose() {
        // Nothing was changed when this result was made, so there is nothing to undo.
    }
}
