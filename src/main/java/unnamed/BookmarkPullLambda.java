/*
 * Stores PullHint's distances, pull permissions, paddings, modifier and changed bits. invoke calls
 * PagedReaderKt.PullHint with exactly these values, so a restart reproduces the last call.
 */
package unnamed;

/**
 * Restart block of PagedReaderKt.PullHint (the pull-to-bookmark / pull-to-exit hint): re-runs it with the same arguments when its scope is invalidated. Variants 0 and 1 are set on the two early returns, 2 at the end; all re-run the whole function.
 */
public final class BookmarkPullLambda implements Function2 {
    public final float pullDistance;
    public final float triggerDistance;
    public final float showDistance;
    public final boolean canPullDown;
    public final boolean canPullUp;
    public final float topPadding;
    public final float bottomPadding;
    public final Modifier2 modifier2;
    public final int changed;
    public final int variant;

    public BookmarkPullLambda(float pullDistance, float triggerDistance, float showDistance, boolean canPullDown, boolean canPullUp, float topPadding, float bottomPadding, Modifier2 modifier2, int changed, int variant) {
        this.pullDistance = pullDistance;
        this.triggerDistance = triggerDistance;
        this.showDistance = showDistance;
        this.canPullDown = canPullDown;
        this.canPullUp = canPullUp;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.modifier2 = modifier2;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, the bit the run checks in this code pass as their first
        // argument, before updateChangedFlags. The second argument is ignored, and the composer
        // must be a UiComposer or the cast throws ClassCastException.
        PagedReaderKt.PullHint(this.pullDistance, this.triggerDistance, this.showDistance, this.canPullDown, this.canPullUp, this.topPadding, this.bottomPadding, this.modifier2, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
