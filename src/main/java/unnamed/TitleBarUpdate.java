/*
 * Holds the row's text, checked flag, click action and changed flags, and replays them on restart.
 */
package unnamed;

/** Restart block of ShelfUi.TitleBar (variant 1): recomposes the row with the same arguments. */
public final class TitleBarUpdate implements Action2 {
    public final String text;
    public final boolean checked;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public TitleBarUpdate(String text, boolean checked, Action onClick, int changed, int variant) {
        this.text = text;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (variant) {
            case 1:
            default:
                // The default label shares this case, so any variant value redraws the title bar
                // rather than throwing. The second argument is never read.
                ShelfUi.TitleBar(text, checked, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
