/*
 * Captures SpacingRow's arguments and change flags once and replays them on every invoke.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.SpacingRow: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class SpacingRowRecompose implements Function2 {
    public final String label;
    public final String value;
    public final long color;
    public final Action onDecrease;
    public final Action onIncrease;
    public final int changed;

    public SpacingRowRecompose(String label, String value, long color, Action onDecrease, Action onIncrease, int changed) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of the stored flags before updateChangedFlags follows Compose's
        // restart pattern, which forces the replayed call to run. The second argument is ignored,
        // and the result is always Unit.INSTANCE.
        ReaderUiUtils2.SpacingRow(this.label, this.value, this.color, this.onDecrease, this.onIncrease, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
