/*
 * invoke stores its argument as given and returns Unit. variant is kept but never read, so every
 * variant writes the same way.
 */
package unnamed;

/** A one-argument lambda that writes its argument into a state (a text field's onValueChange). */
public final class StateSetterLambda implements ValueCallback3 {
    public final MutableState state;
    public final int variant;

    public StateSetterLambda(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
