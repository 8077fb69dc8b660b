/*
 * An Action that writes false into the menu state it was given and returns Unit.
 */
package unnamed;

/** Dismiss of the stats screens' filter menus (variants 11 and 12): writes the menu closed. */
public final class FilterMenuDismiss implements Action {
    private final MutableValue menuState;
    private final int variant;

    public FilterMenuDismiss(MutableValue menuState, int variant) {
        this.menuState = menuState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant, listed or not, reaches the same write, so values other than 11 and 12
        // also close the menu.
        switch (variant) {
            case 11:
            case 12:
            default:
                menuState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
