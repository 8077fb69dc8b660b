/*
 * Holds the arguments of one renderHeaderDefault call so it can be re-run with a new composer. The
 * second invoke argument is unused.
 */
package unnamed;

/** Restart lambda of ComparisonUtil.renderHeaderDefault (variant 1): re-runs it with its arguments. */
public final class ComponentUpdater implements Action2 {
    public final ValueAction leading;
    public final Modifier2 modifier;
    public final ValueAction trailing;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ComponentUpdater(ValueAction leading, Modifier2 modifier, ValueAction trailing, int changed, int defaults, int variant) {
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before updateChangedFlags. defaults is passed
        // unchanged, so the re-run sees the same default mask.
        ComparisonUtil.renderHeaderDefault(leading, modifier, trailing, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
