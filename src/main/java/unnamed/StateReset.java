/*
 * invoke writes null into the state and returns Unit. variant is stored but never read, so every
 * variant clears the state the same way.
 */
package unnamed;

/** A no-argument lambda that clears a state (a sheet's dismiss resets its selection to none). */
public final class StateReset implements Action {
    public final MutableState state;
    public final int variant;

    public StateReset(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
