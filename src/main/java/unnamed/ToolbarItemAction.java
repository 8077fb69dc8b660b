/*
 * A click callback that sends a fixed ToolbarState, chosen by variant, to a one-argument
 * dispatcher and then returns Unit.
 */
package unnamed;

/**
 * The click of a toolbar-style row in the reader menu (MenuLambda variant 1): hands the chosen
 * ToolbarState to the dispatcher. variant 4 picks the drawer, 3 the bottom tab bar.
 */
public final class ToolbarItemAction implements NoArgAction {
    public final SingleArgFunction dispatcher;
    public final int variant;

    public ToolbarItemAction(SingleArgFunction dispatcher, int variant) {
        this.dispatcher = dispatcher;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 4:
                this.dispatcher.invoke(ToolbarState.Drawer);
                break;
            // Any variant other than 4, not just 3, sends Tabbar.
            default:
                this.dispatcher.invoke(ToolbarState.Tabbar);
                break;
        }
        return Unit.INSTANCE;
    }
}
