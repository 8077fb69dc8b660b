/*
 * Clears a text state. Every case falls through to the same branch, so whatever the variant,
 * invoke writes the empty string into state and returns Unit.
 */
package unnamed;

/**
 * A text field's clear button: empties its text state (16 tag input, 17 move input).
 */
public final class TextStateAction implements Action {
    public final int variant;
    public final MutableState state;

    public TextStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 16:
            case 17:
            default:
                this.state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
