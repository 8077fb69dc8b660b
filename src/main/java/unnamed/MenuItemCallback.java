/*
 * Runs a toolbar item's action and then the optional close action, returning Unit. Case 2 and
 * default share one body, so every variant behaves the same.
 */
package unnamed;

/**
 * The click of a text toolbar item (variant 2): runs the item's action, then the close action
 * when one is given.
 */
public final class MenuItemCallback implements Action {
    private final Action action;
    private final Action close;
    private final int variant;

    public MenuItemCallback(Action action, Action close, int variant) {
        this.action = action;
        this.close = close;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 2:
            default:
                action.invoke();
                // A null close is allowed; only the action runs then.
                if (close != null) {
                    close.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
