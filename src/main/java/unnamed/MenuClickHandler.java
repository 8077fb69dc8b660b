/*
 * Runs a menu item's action and then closes its session, returning Unit. Every variant takes that
 * path, and the selection passed to invoke is not used.
 */
package unnamed;

/**
 * The click of one text context menu item (variant 0): runs the item's action, then closes the
 * menu session it was shown in. It receives the menu selection, which the action does not need.
 */
public final class MenuClickHandler implements ValueCallback3 {
    public final Action action;
    public final int variant;
    public final MenuSession session;

    public MenuClickHandler(Action action, int variant, MenuSession session) {
        this.action = action;
        this.variant = variant;
        this.session = session;
    }

    @Override
    public Object invoke(Object selection) {
        switch (variant) {
            default:
                action.invoke();
                // The session closes only after the action returns, so the action runs while the
                // menu session is still open.
                session.close();
                return Unit.INSTANCE;
        }
    }
}
