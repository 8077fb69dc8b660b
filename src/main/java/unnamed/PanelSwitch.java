/*
 * Clears the remembered sub-menu for variants 5 and 6, and throws for any other variant.
 */
package unnamed;

/**
 * Dismiss actions of the shelf options menu's sub-menus, chosen by variant: 5 (the Display
 * sub-menu) and 6 (the Sort sub-menu) both close the open sub-menu by clearing the remembered
 * panel (a CategoryAction, null when none is open), which leaves the main menu showing.
 */
public final class PanelSwitch implements Action {
    public final ObservableValue panel;
    public final int variant;

    public PanelSwitch(ObservableValue panel, int variant) {
        this.panel = panel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 5:
            case 6:
                // Only the panel value changes; no callback runs.
                panel.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any variant other than 5 or 6 ends here, with the panel left unchanged.
                throw new IllegalStateException("PanelSwitch variant " + variant);
        }
    }
}
