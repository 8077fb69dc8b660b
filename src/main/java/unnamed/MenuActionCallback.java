/*
 * A menu-item click that runs dismiss and then action, in that order, and always returns
 * UnitValue.INSTANCE. Every variant takes the same path.
 */
package unnamed;

/**
 * A menu item's click (ItemActionsLambda kind 1): closes the menu, then runs the item's action.
 * variant names the item (0 rename, 1 sort, 2 delete); each runs the same way.
 */
public final class MenuActionCallback implements Action {
    public final Action dismiss;
    public final Action action;
    public final int variant;

    public MenuActionCallback(Action dismiss, Action action, int variant) {
        this.dismiss = dismiss;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The menu is dismissed before the item's action runs, so the action starts with the menu
        // already closed.
        this.dismiss.invoke();
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
