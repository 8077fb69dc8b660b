/*
 * Captures the arguments of one ToggleRow call; the composer calls invoke with itself to redraw
 * that row with the same label, state, colour and callback.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.ToggleRow: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class ToggleRowRecompose implements Function2 {
    public final String label;
    public final boolean checked;
    public final long color;
    public final ValueCallback3 onCheckedChange;
    public final int changed;
    public final int variant;

    public ToggleRowRecompose(String label, boolean checked, long color, ValueCallback3 onCheckedChange, int changed, int variant) {
        this.label = label;
        this.checked = checked;
        this.color = color;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. changed | 1 sets the lowest changed-flag bit before
        // updateChangedFlags, which forces the restarted call to run.
        ReaderUiUtils2.ToggleRow(this.label, this.checked, this.color, this.onCheckedChange, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
