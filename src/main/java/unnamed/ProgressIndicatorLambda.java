/*
 * Holds the arguments of one BatteryIcon call so the composition can run it again; invoke casts
 * the composer it is handed and repeats the call.
 */
package unnamed;

/** Restarts PagedReaderKt.BatteryIcon with its captured arguments when its scope is invalidated. */
public final class ProgressIndicatorLambda implements Function2 {
    public final int level;
    public final long color;
    public final Modifier2 modifier;
    public final int changed;

    public ProgressIndicatorLambda(int level, long color, Modifier2 modifier, int changed) {
        this.level = level;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets the low bit before Bits.changedFlags, marking the rerun as
        // forced rather than skippable.
        PagedReaderKt.BatteryIcon(this.level, this.color, this.modifier, (UiComposer) composer,
                Bits.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
