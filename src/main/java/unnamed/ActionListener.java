package unnamed;

/**
 * What a text field's semantics actions call back into: the IME action of the field's keyboard
 * (done, next, go, ...) and a click that asks for focus.
 */
public interface ActionListener {
    /** Runs the keyboard action given by the field's {@code ImeOptions.imeAction} code. */
    void onImeAction(int imeAction);

    /** Asks for input focus for the field (a focused, editable field brings up the keyboard). */
    void requestFocus();
}
