/*
 * Holds the arguments of one TimeWithBattery call so the composition can run that same call again
 * when its scope restarts; invoke is the only entry point and passes the stored values straight
 * back.
 */
package unnamed;

/** Restart lambda of PagedReaderKt.TimeWithBattery: re-runs it with its arguments. */
public final class BatteryLambda implements Function2 {
    public final String text;
    public final long color;
    public final ComposeState textStyle;
    public final Modifier2 modifier;
    /**
     * The caller's change-flag word; invoke sets bit 0 and passes it through updateChangedFlags
     * before reusing it.
     */
    public final int changed;
    public final int variant;

    public BatteryLambda(String text, long color, ComposeState textStyle, Modifier2 modifier, int changed, int variant) {
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagedReaderKt.TimeWithBattery(text, color, textStyle, modifier, (UiComposer) composer,
                Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
