/*
 * Adapts one PlanViews.PlanOption call to the two-argument function interface: the constructor
 * captures every argument the call needs, and invoke replays them against the Composer it
 * receives. The second invoke argument is only unboxed, so the captured values alone decide what
 * is drawn.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    public final Modifier2 modifier;
    public final long offsetX;
    public final long offsetY;
    public final ProPlan shape;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final Action onPrimary;
    public final Action onSecondary;
    public final Action onTertiary;
    public final Action onDismiss;

    public ContentRenderer(final Modifier2 modifier2, final long offsetX, final long offsetY, final ProPlan shape, final boolean isEnabled, final boolean isChecked, final Action onPrimary, final Action onSecondary, final Action onTertiary, final Action onDismiss, final int flags) {
        this.modifier = modifier2;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The changed mask is always derived from the constant 1, not from the incoming value, so
        // PlanOption sees the same flags on every call.
        final int changedFlags = Bits.updateChangedFlags(1);
        PlanViews.PlanOption(this.modifier, this.offsetX, this.offsetY, this.shape, this.isEnabled, this.isChecked, this.onPrimary, this.onSecondary, this.onTertiary, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
