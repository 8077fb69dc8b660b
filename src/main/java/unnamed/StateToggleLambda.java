/*
 * One click handler that flips a state between shown and hidden, whatever kind of value the state
 * holds.
 */
package unnamed;

/**
 * A background-settings row's click (19 background type, 20 border width over the picker
 * state; 21 the reset row over its confirm state): opens the picker or confirm, or closes it when
 * it is open (a flag flips; a held value is cleared, an empty one set).
 */
public final class StateToggleLambda implements Action {
    public final int variant;
    public final MutableState state;

    public StateToggleLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object current = this.state.getValue();
        // A Boolean state is negated, so true becomes false.
        if (current instanceof Boolean) {
            this.state.setValue(Boolean.valueOf(!((Boolean) current).booleanValue()));
        } else {
            // An empty state receives the variant itself, boxed, so variant 20 stores 20; any
            // other non-null value is replaced by null.
            this.state.setValue(current == null ? (Object) Integer.valueOf(this.variant) : null);
        }
        return Unit.INSTANCE;
    }
}
