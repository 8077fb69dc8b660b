/*
 * Saves StatusIndicator's arguments so it can run again with the same values.
 */
package unnamed;

/** Restart lambda of ToastUtils.StatusIndicator (variant 0): re-runs it with its arguments. */
public final class StatusLambda implements Function2 {
    public final long tint;
    public final long borderColor;
    public final boolean isLight;
    public final int changed;
    public final int variant;

    public StatusLambda(long tint, long borderColor, boolean isLight, int changed, int variant) {
        this.tint = tint;
        this.borderColor = borderColor;
        this.isLight = isLight;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // StatusIndicator takes its arguments in a different order from this constructor, with the
        // flags first and isLight last, so the order here must stay as it is. The variant field is
        // never read.
        ToastUtils.StatusIndicator(Composer.updateChangedFlags(changed | 1), tint, borderColor, (UiComposer) composer, isLight);
        return Unit.INSTANCE;
    }
}
