/*
 * Binds a value to a one-argument callback so it can run as a zero-argument action; invoke always
 * passes the value given at construction and never reads variant.
 */
package unnamed;

/**
 * The "done" action of the colour picker (variant 5): hands the current value (the colour text)
 * to the callback.
 */
public final class CallbackInvoker implements Action {
    public final ValueCallback3 callback;
    public final Object value;
    public final int variant;

    public CallbackInvoker(ValueCallback3 callback, Object value, int variant) {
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
