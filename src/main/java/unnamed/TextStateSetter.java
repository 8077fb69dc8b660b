/*
 * Passes the text a field reports straight into state. invoke casts its argument to String, so any
 * other argument type throws ClassCastException. Every variant takes the same branch and returns
 * Unit.
 */
package unnamed;

/**
 * A text field's onValueChange for a text state: writes the new text into the state. R8 merged
 * several such setters by variant (28 tag input, 29 move input); each writes its own state.
 */
public final class TextStateSetter implements ValueCallback3 {
    public final int variant;
    public final MutableState state;

    public TextStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 28:
            case 29:
            default:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
        }
    }
}
