/*
 * Closes one of the note list's menus by writing false to its expanded state.
 */
package unnamed;

/**
 * Dismisses a menu by resetting its expanded flag to false (variants 25 export, 26 sort,
 * 27 filter menu of the note list; all run the same way).
 */
public final class ResetAction implements NoArgAction {
    public final MutableState2 state;
    public final int variant;

    public ResetAction(MutableState2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The switch has only a default branch, so every variant value, including unknown ones,
        // closes the menu the same way.
        switch (variant) {
            default:
                // Writing the state makes any composition reading it hide the menu on its next
                // recomposition.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
