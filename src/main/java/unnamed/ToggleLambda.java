/*
 * A click callback that holds a callback and one value; invoke hands that same value over on every
 * click and always returns Unit, whatever the variant.
 */
package unnamed;

/**
 * Selection clicks that hand their row's value to the callback, chosen by variant: 6 a style row,
 * 8 a colour swatch.
 */
public final class ToggleLambda implements Action {
    public final Function1 callback;
    public final Object value;
    public final int variant;

    public ToggleLambda(Function1 callback, Object value, int variant) {
        this.callback = callback;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
