/*
 * Reads the state's number and writes back a neighbouring whole number chosen by variant, then
 * returns the unit value that an action must return.
 */
package unnamed;

/**
 * Steps an int state: variant 8 one back (not below 0), variant 9 one forward.
 */
public final class StateStepCallback implements Action {
    public final StateValue state;
    public final int variant;

    public StateStepCallback(StateValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The value can be any Number and intValue truncates it, so 2.9 is read as 2.
        int current = ((Number) this.state.getValue()).intValue();
        switch (this.variant) {
            case 8:
                this.state.setValue(Math.max(0, current - 1));
                break;
            // Every variant other than 8 steps forward, not only 9.
            default:
                this.state.setValue(current + 1);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
