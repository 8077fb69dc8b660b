/*
 * Adapts a one-argument callback into a single state write of the edited text.
 */
package unnamed;

/**
 * A text field's onValueChange (variant 0): the edited text goes into the state.
 */
public final class StateTextLambda implements ValueCallback3 {
    public final int variant;
    public final MutableState state;

    public StateTextLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The variant is not consulted; a non-String argument throws ClassCastException, and null
        // is stored as it is.
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
