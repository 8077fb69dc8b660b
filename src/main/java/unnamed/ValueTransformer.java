package unnamed;

/**
 * Transformer that ignores its inputs and always returns itself. As a Holder's target it receives
 * the awaited event's value through map (SwitchLambda2 kind 8), which keeps it in value.
 */
public final class ValueTransformer extends KeyHostView implements Transformer {
    public Object value;

    @Override
    public final Object transform(Density density, Object obj) {
        return this;
    }

    public final Object map(Object received) {
        this.value = received;
        return this;
    }
}
