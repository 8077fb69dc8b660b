package unnamed;

/**
 * Transformer that ignores its inputs and always returns itself.
 */
public final class ValueTransformer extends KeyHostView implements Transformer {
    public Object value;

    @Override
    public final Object transform(Density density, Object obj) {
        return this;
    }
}
