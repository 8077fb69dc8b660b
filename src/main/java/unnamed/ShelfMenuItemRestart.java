/*
 * Captures the arguments of one ShelfMenuKt.MenuItem call, so the composer can run that exact call
 * again when its scope is invalidated.
 */
package unnamed;

/**
 * Restarts ShelfMenuKt.MenuItem with its captured arguments when its scope is invalidated. (The
 * Kotlin MenuItemRestart in TypefaceRestarts.kt restarts another menu item, drawMenuItem.)
 */
public final class ShelfMenuItemRestart implements Function2 {
    public final String text;
    public final VectorIcon icon;
    public final Callback onClick;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public ShelfMenuItemRestart(String text, VectorIcon icon, Callback onClick, long contentColor, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Runs MenuItem again with the saved arguments and the composer it is handed. changed is
        // or-ed with 1 and passed through Bits.updateChangedFlags, while defaults is passed
        // unchanged. The force argument is not read.
        ShelfMenuKt.MenuItem(this.text, this.icon, this.onClick, this.contentColor, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
