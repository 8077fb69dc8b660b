/*
 * One class serves two click handlers picked by variant. The one-argument invoke ignores its
 * argument and delegates to invoke, and both return Unit.
 */
package unnamed;

/**
 * Small click actions chosen by variant: 7 takes focus away from the search field (through the
 * captured focus manager), which also closes the keyboard; 26 is the click of a popup menu's own
 * surface, which only consumes the tap so it does not reach the scrim behind (nothing to do).
 */
public final class IndexedAction implements Action, Callback {
    public final int variant;
    public final FocusController controller;

    public IndexedAction(int variant) {
        // Leaves the controller null, so this constructor only suits variants that never reach
        // clearFocus, such as 26.
        this(variant, null);
    }

    public IndexedAction(int variant, FocusController controller) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Every variant other than 7 does nothing and just returns Unit.
        if (variant == 7) {
            controller.clearFocus(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
