/*
 * Every variant runs the same body: it dismisses the held state through StateClickLambda and
 * returns Unit. variant is stored but never read.
 */
package unnamed;

/**
 * A dialog's cancel handler over the dialog's state (variants 11, 19, 21): closes it.
 */
public final class StateHandlerLambda implements Action {
    public final int variant;
    public final MutableState state;

    public StateHandlerLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        StateClickLambda.dismiss(this.state);
        return Unit.INSTANCE;
    }
}
