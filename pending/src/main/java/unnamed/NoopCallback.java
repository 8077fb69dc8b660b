package unnamed;

/**
 * Default callbacks of a component holder's slots (variants 26-29: label, icon, colour, shape)
 * that do nothing until the holder's owner installs its own.
 */
public final class NoopCallback implements Action, ValueCallback3 {
    public final int variant;

    public NoopCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
