package unnamed;

/**
 * The content of the hint screen's surface (ScreenContent kind 1): shows the state's current
 * value as text in textColor (accentColor is kept for the variants that draw with it). variant 0
 * is the only one built.
 */
public final class SurfaceContent implements Function2 {
    public final long accentColor;
    public final ObservableState state;
    public final long textColor;
    public final int variant;

    public SurfaceContent(long accentColor, ObservableState state, long textColor, int variant) {
        this.accentColor = accentColor;
        this.state = state;
        this.textColor = textColor;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object value = this.state.getValue();
            TextPanel.PlainText(String.valueOf(value), ComposeRuntime.paddingSymmetric(BaseModifier.INSTANCE, 16.0f, 12.0f, 0), this.textColor, ComposeUtils.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
