/*
 * Binds a controller and a variant number into a no-argument action. invoke dispatches on the
 * variant at each call and always returns Unit.
 */
package unnamed;

/**
 * The context-menu item actions of a TextFieldController, chosen by variant: 7 and 9 copy,
 * 8 and 11 select all, 10 dismiss the selection.
 */
public final class TextFieldMenuAction implements Action {
    public final TextFieldController controller;
    public final int variant;

    public TextFieldMenuAction(TextFieldController controller, int variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 7:
            case 9:
                controller.copy();
                break;
            case 8:
            case 11:
                controller.selectAll();
                break;
            // Any variant other than 7, 8, 9 and 11 dismisses, not only 10.
            default:
                controller.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
