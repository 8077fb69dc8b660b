package unnamed;

/**
 * A fixed provided value of a composition local (ProvidableCompositionLocal): a is the value.
 */
public final class StaticValueHolder implements ProvidedValueHolder {
    public final Object a;

    public StaticValueHolder(Object value) {
        this.a = value;
    }

    @Override
    public Object readValue(Object scope) {
        return this.a;
    }
}
