/*
 * Snapshot of one ListHeader call: every argument is stored exactly as passed and replayed
 * unchanged.
 */
package unnamed;

/**
 * Restart block of ThemeJson.ListHeader: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ListHeaderRestart implements Function2 {
    public final long color;
    public final boolean enabled;
    public final boolean primaryEnabled;
    public final Callback0 onPrimary;
    public final Callback0 onSecondary;
    public final int changed;

    public ListHeaderRestart(long color, boolean enabled, boolean primaryEnabled, Callback0 onPrimary, Callback0 onSecondary, int changed) {
        this.color = color;
        this.enabled = enabled;
        this.primaryEnabled = primaryEnabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ListHeader takes color before enabled, the reverse of ListHeaderContent's constructor,
        // so keep this order if either signature changes. Bit 1 is or-ed in to force the rerun to
        // draw.
        ThemeJson.ListHeader(this.color, this.enabled, this.primaryEnabled, this.onPrimary, this.onSecondary, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
