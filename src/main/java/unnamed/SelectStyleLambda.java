/*
 * A Function0 whose invoke passes a fixed NavStyle to onSelect, ignores what onSelect returns and
 * returns Unit.
 */
package unnamed;

/**
 * Click actions of the layout style picker: variant 0 chooses the drawer style, variant 1 the
 * bottom tab bar, and reports it to onSelect.
 */
public final class SelectStyleLambda implements Function0 {
    public final Function1 onSelect;
    public final int variant;

    public SelectStyleLambda(Function1 onSelect, int variant) {
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(NavStyle.Drawer);
                return Unit.INSTANCE;
            // Every variant other than 0, not only 1, selects Tabbar.
            default:
                this.onSelect.invoke(NavStyle.Tabbar);
                return Unit.INSTANCE;
        }
    }
}
