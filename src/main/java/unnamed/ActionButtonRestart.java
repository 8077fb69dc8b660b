/*
 * One restart class serves two functions, picked by variant. The six-argument constructor sets
 * variant 0 and fills color, prominent and defaults. The five-argument constructor takes a variant
 * and an icon, and zeroes color, prominent and defaults. invoke calls MenuActionButton only for
 * variant 6 and ThemeJson.ActionButton for every other value, casting onClick and icon back to the
 * types each function expects.
 */
package unnamed;

/**
 * Restart block of ThemeJson.ActionButton and (variant 6) ShelfMenuKt.MenuActionButton: re-runs
 * the function with the same arguments when its scope is invalidated.
 */
public final class ActionButtonRestart implements Function2 {
    public final String label;
    public final long color;
    public final boolean prominent;
    public final Object icon;
    public final Object onClick;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ActionButtonRestart(String label, long color, boolean prominent, Callback0 onClick, int changed, int defaults) {
        this.label = label;
        this.color = color;
        this.prominent = prominent;
        this.icon = null;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = 0;
    }

    public ActionButtonRestart(int changed, int variant, String text, VectorIcon icon, Callback onClick) {
        this.label = text;
        this.color = 0L;
        this.prominent = false;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = 0;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 6:
                ShelfMenuKt.MenuActionButton(this.label, (VectorIcon) this.icon, (Callback) this.onClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Both branches re-run with bit 1 set in changed through
                // Composer.updateChangedFlags; only this branch also passes defaults.
                ThemeJson.ActionButton(this.label, this.color, this.prominent, (Callback0) this.onClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
