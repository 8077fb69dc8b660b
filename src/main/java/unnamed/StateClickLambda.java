/*
 * Both the click and the shared dismiss helper close a dialog state; StateAction and
 * StateCallbackLambda call the same helper.
 */
package unnamed;

/**
 * A dialog button's click over the dialog's state (variants 1, 10, 25, 29 of the merged
 * button lambdas): the dialog closes, so its flag goes off or its held value is cleared.
 */
public final class StateClickLambda implements Action {
    public final int variant;
    public final MutableState state;

    public StateClickLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        dismiss(this.state);
        return Unit.INSTANCE;
    }

    /** Closes what the state shows: a flag goes off, any other value is cleared. */
    static void dismiss(MutableState state) {
        // The value's type decides: TRUE or FALSE becomes FALSE, while a string, another object or
        // null becomes null, so a state holding null stays null.
        state.setValue(state.getValue() instanceof Boolean ? (Object) Boolean.FALSE : null);
    }
}
