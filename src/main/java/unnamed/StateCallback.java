/*
 * invoke checks the receiver's runtime type first and the variant second. The receiver is a
 * gesture session, a screen callback paired with an input state, or the target state itself.
 */
package unnamed;

/**
 * One-argument callbacks over a state, merged by R8 and chosen by variant.
 * <ul>
 * <li>1, 2, 3: the gesture/text session's value callbacks (receiver GestureInteractionState): the
 * new value goes to the session's current onChange listener.</li>
 * <li>6 rename, 7 delete, 8 pin, 9 add (book-list category actions): the argument goes to the
 * screen's callback, then the panel's text input is emptied.</li>
 * <li>any other (2 selection, 3 weight, 14 query, 24 bounds, 25 layout, ...): writes the argument
 * into the captured state.</li>
 * </ul>
 */
public final class StateCallback implements SingleArgFunction {
    public final int variant;
    public final Object receiver;
    public final MutableState input;

    public StateCallback(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        // With this constructor input stays null, so variants 6 to 9 fall back to writing into the
        // receiver as a state.
        this.input = null;
    }

    public StateCallback(ValueCallback3 callback, MutableState input, int variant) {
        this.variant = variant;
        this.receiver = callback;
        this.input = input;
    }

    @Override
    public final Object invoke(Object value) {
        // A GestureInteractionState receiver takes precedence over any variant, and its onChange
        // is read at call time, so a listener replaced later still gets the value.
        if (this.receiver instanceof GestureInteractionState) {
            ((GestureInteractionState) this.receiver).onChange.invoke(value);
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 6:
            case 7:
            case 8:
            case 9:
                // The callback runs first and the input is emptied afterwards; if the callback
                // throws, the input keeps its text.
                if (this.input != null) {
                    ((ValueCallback3) this.receiver).invoke(value);
                    this.input.setValue("");
                    return Unit.INSTANCE;
                }
                ((MutableState) this.receiver).setValue(value);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.receiver).setValue(value);
                return Unit.INSTANCE;
        }
    }
}
