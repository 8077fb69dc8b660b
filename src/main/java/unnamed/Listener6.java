/*
 * Runs a click action on two states. Every variant takes the same branch, which clears the filter
 * state and then closes the menu.
 */
package unnamed;

/**
 * Click actions of the notes list filter menu. Variant 9 resets the filter: the colour filter is
 * cleared and the menu closed.
 */
public final class Listener6 implements Action {
    public final MutableState filterState;
    public final MutableState menuState;
    public final int variant;

    public Listener6(MutableState filterState, MutableState menuState, int variant) {
        this.filterState = filterState;
        this.menuState = menuState;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant field is read, but every value reaches this default branch.
        switch (variant) {
            default:
                filterState.setValue("");
                menuState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
