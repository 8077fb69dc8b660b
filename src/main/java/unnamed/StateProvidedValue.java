/*
 * readValue ignores its scope and reads the state's current value on every call. A read after a
 * write therefore sees the new value.
 */
package unnamed;

/**
 * A dynamic provided value of a composition local (ProvidableCompositionLocal): state is the mutable
 * state holding it, so a new value provided later is written into the state and its readers
 * recompose.
 */
public final class StateProvidedValue implements ProvidedValueHolder {
    public final PolicyMutableState state;

    public StateProvidedValue(PolicyMutableState state) {
        this.state = state;
    }

    @Override
    public Object readValue(Object scope) {
        return this.state.getValue();
    }
}
