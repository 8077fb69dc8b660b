/*
 * Closes the shelf options menu. Only variant 3 is accepted, and any other variant throws
 * IllegalStateException when invoked.
 */
package unnamed;

/**
 * Dismiss action of the shelf options menu (variant 3): closes any open sub-menu (the remembered
 * panel goes back to null) and then runs the caller's onClick, which hides the menu.
 */
public final class MenuDismiss implements Action {
    public final Action onClick;
    public final ObservableValue panel;
    public final int variant;

    public MenuDismiss(Action onClick, ObservableValue panel, int variant) {
        this.onClick = onClick;
        this.panel = panel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 3:
                // The sub-menu panel is reset before onClick hides the menu.
                panel.setValue(null);
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MenuDismiss variant " + variant);
        }
    }
}
