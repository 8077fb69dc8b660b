/*
 * Keeps the arguments of one CardComposables.HeaderWithCancel call so that invoke can call it
 * again with a new composer.
 */
package unnamed;

/**
 * Restart block of CardComposables.HeaderWithCancel (variant 6 of the merged restart lambdas): re-runs it with the same arguments when its scope is invalidated.
 */
public final class HeaderCancelLambda implements Function2 {
    public final String title;
    public final HeaderState headerState;
    public final ValueCallback3 onChange;
    public final Action onCancel;
    public final int changed;
    public final int variant;

    public HeaderCancelLambda(String title, HeaderState headerState, ValueCallback3 onChange, Action onCancel, int changed, int variant) {
        this.title = title;
        this.headerState = headerState;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Every variant falls to the default branch, so variant does not change what runs.
        switch (this.variant) {
            default:
                // Sets bit 0 of the saved changed flags before Bits.updateChangedFlags, and casts
                // the untyped composer to UiComposer. The second argument is ignored.
                CardComposables.HeaderWithCancel(this.title, this.headerState, this.onChange, this.onCancel, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
