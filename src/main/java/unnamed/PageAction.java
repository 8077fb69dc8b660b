/*
 * Stores a callback and a value; on invocation it passes the value to the callback and returns
 * Unit.
 */
package unnamed;

/**
 * A no-argument action that hands a captured value to a callback, chosen by variant. Variant 7 is
 * the colour editor's confirm button: it passes the entered hex text to onTextChange.
 */
public final class PageAction implements Action {
    public final Function1 callback;
    public final Object value;
    public final int variant;

    public PageAction(Function1 callback, Object value, int variant) {
        this.callback = callback;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 7 and every other number take the same branch, so variant never changes the
        // result.
        switch (this.variant) {
            case 7:
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
