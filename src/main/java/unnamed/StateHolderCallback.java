/*
 * Each value received is stored in the held StateValue as given, with no cast or conversion, and
 * UnitValue is returned. variant is stored but never read, so every variant behaves the same.
 */
package unnamed;

/**
 * Writes the value it is called with into its state (variant 18: a measured size callback
 * storing the size). Every variant stores the value the same way.
 */
public final class StateHolderCallback implements ValueCallback3 {
    public final StateValue state;
    public final int variant;

    public StateHolderCallback(StateValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
