/*
 * Stores every argument of one ListRow call, including the colours and the click callback. It
 * replays them into ListRow on the composer it is handed, so a restart draws the row as the last
 * call did.
 */
package unnamed;

/**
 * Restart block of ThemeJson.ListRow: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class ListRowRestart implements Function2 {
    public final SortEntry entry;
    public final String subtitle;
    public final boolean selected;
    public final long titleColor;
    public final long subtitleColor;
    public final long background;
    public final long selectedColor;
    public final long accentColor;
    public final Callback0 onClick;
    public final int changed;

    public ListRowRestart(SortEntry entry, String subtitle, boolean selected, long titleColor, long subtitleColor, long background, long selectedColor, long accentColor, Callback0 onClick, int changed) {
        this.entry = entry;
        this.subtitle = subtitle;
        this.selected = selected;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.background = background;
        this.selectedColor = selectedColor;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set in the stored flags before updateChangedFlags, so the replay counts as
        // forced. The second argument of invoke is ignored, and the result is always Unit.
        ThemeJson.ListRow(this.entry, this.subtitle, this.selected, this.titleColor, this.subtitleColor, this.background, this.selectedColor, this.accentColor, this.onClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
