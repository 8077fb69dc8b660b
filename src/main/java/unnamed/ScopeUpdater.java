/*
 * Holds the captured arguments of one of two composable calls in three untyped slots plus a
 * variant tag, and replays the call when invoked with a composer. The five-argument constructor
 * stores the variant passed in, and 1 selects renderHeader; the four-argument one fixes variant 0.
 * invoke casts the slots back to the types each constructor stored.
 */
package unnamed;

/**
 * Restart lambdas of ComparisonUtil's header and state content: built as (changed, 1, leading,
 * modifier, trailing) it re-runs renderHeader; built as (stateHost, onCaptureImage, onClose,
 * changed) it re-runs renderStateContent (with the default modifier, the only one its early
 * return is reached with). Both pass updateChangedFlags(changed | 1).
 */
public final class ScopeUpdater implements Function2 {
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopeUpdater(int changed, int variant, ValueAction leading, Modifier2 modifier, ValueAction trailing) {
        this.variant = variant;
        this.changed = changed;
        this.first = leading;
        this.second = modifier;
        this.third = trailing;
    }

    public ScopeUpdater(ContextMenuScope stateHost, Action onCaptureImage, ValueAction onClose, int changed) {
        this.variant = 0;
        this.changed = changed;
        this.first = stateHost;
        this.second = onCaptureImage;
        this.third = onClose;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets bit 0 before updateChangedFlags, forcing the replayed call to run; for
        // example, changed 6 becomes 7.
        int flags = Composer.updateChangedFlags(changed | 1);
        // Any variant other than 1 takes the state-content branch, so the casts there assume the
        // four-argument constructor's slot types.
        if (variant == 1) {
            ComparisonUtil.renderHeader((ValueAction) first, (Modifier2) second, (ValueAction) third, (UiComposer) composer, flags);
        } else {
            ComparisonUtil.renderStateContent((ContextMenuScope) first, (Action) second, IdentityModifier.Instance,
                    (ValueAction) third, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
