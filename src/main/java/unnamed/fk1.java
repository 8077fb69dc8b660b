package unnamed;

/**
 * Restart block of ReaderUiUtils.NavigationRow (title, colours, click action).
 */
public final class fk1 implements yd1 {
    private final String title;
    private final long textColor;
    private final long arrowColor;
    private final id1 onClick;
    private final int changed;

    public fk1(String title, long textColor, long arrowColor, id1 onClick, int changed) {
        this.title = title;
        this.textColor = textColor;
        this.arrowColor = arrowColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReaderUiUtils.NavigationRow(Bits.updateChangedFlags(changed | 1), textColor, arrowColor, onClick,
                (ve1) composer, title);
        return Unit.INSTANCE;
    }
}
