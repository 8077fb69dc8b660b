/*
 * Holds the arguments of one NavigationRow call so the composer can call it again when the row
 * recomposes; invoke passes the saved values back with the composer it is given.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils.NavigationRow (title, colours, click action).
 */
public final class NavigationRowRestart implements AnyFunction2 {
    private final String title;
    private final long textColor;
    private final long arrowColor;
    private final NoArgAction onClick;
    private final int changed;

    public NavigationRowRestart(String title, long textColor, long arrowColor, NoArgAction onClick, int changed) {
        this.title = title;
        this.textColor = textColor;
        this.arrowColor = arrowColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed before updateChangedFlags marks the restarted call as forced
        // rather than skippable.
        ReaderUiUtils.NavigationRow(Bits.updateChangedFlags(changed | 1), textColor, arrowColor, onClick,
                (ComposerBase) composer, title);
        return Unit.INSTANCE;
    }
}
