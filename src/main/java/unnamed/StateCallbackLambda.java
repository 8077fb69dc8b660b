/*
 * Each click hands the state to StateClickLambda.dismiss, which chooses FALSE or null from the
 * current value's type.
 */
package unnamed;

/**
 * A dialog's dismiss button over the dialog's state (variants 7, 19): the flag goes off or
 * the held value (the tag being edited, ...) is cleared.
 */
public final class StateCallbackLambda implements Action {
    public final int variant;
    public final MutableState state;

    public StateCallbackLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        StateClickLambda.dismiss(this.state);
        return Unit.INSTANCE;
    }
}
