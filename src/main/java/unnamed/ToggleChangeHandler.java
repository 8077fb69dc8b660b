/*
 * Routes a switch's new checked value either to the row's own callback or, for a pro row while
 * enabled is false, to onLocked. The row is cast according to kind, so kind must match the row's
 * type.
 */
package unnamed;

/**
 * The onCheckedChange of a settings switch (ConditionalContent), chosen by kind: 1 for a
 * ToggleOption, 2 for a FormStateHolder. A pro switch while pro is not enabled runs onLocked
 * (which leads to the purchase page) and keeps its value; any other switch hands the new value to
 * the row's own callback. Inferred from the captured values.
 */
public final class ToggleChangeHandler implements ValueCallback3 {
    public final int kind;
    public final Action onLocked;
    public final Object row;
    public final boolean enabled;

    public ToggleChangeHandler(int kind, Action onLocked, Object row, boolean enabled) {
        this.kind = kind;
        this.onLocked = onLocked;
        this.row = row;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object checked) {
        // kind 1 means a ToggleOption; every other kind is treated as a FormStateHolder.
        switch (kind) {
            case 1: {
                // A row of any other type here throws ClassCastException.
                ToggleOption option = (ToggleOption) row;
                // enabled is the value captured when the handler was built; it is not read afresh
                // on each change.
                if (option.pro && !enabled) {
                    onLocked.invoke();
                } else {
                    // The checked value is passed on exactly as the switch gave it.
                    option.onCheckedChange.invoke(checked);
                }
                return Unit.INSTANCE;
            }
            default: {
                FormStateHolder form = (FormStateHolder) row;
                if (form.pro && !enabled) {
                    onLocked.invoke();
                } else {
                    form.onActiveChange.invoke(checked);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
