/*
 * Lets one object act as both a no-argument action and a one-argument setter over the same state.
 */
package unnamed;

/**
 * Updates over one state. As a callback (the backup screen's 7 value, 8 loading, 9 dialog,
 * 10 count setters) it writes the argument into the state; as an action (a dialog button,
 * variants 18, 25, 26) it closes the dialog the state shows.
 */
public final class StateUpdateLambda implements Action, ValueCallback3 {
    public final int variant;
    public final MutableState state;

    public StateUpdateLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The variant is not consulted, so every action variant closes the dialog the same way.
        StateClickLambda.dismiss(this.state);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is stored with no type check, so the state takes whatever the caller
        // passes.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
