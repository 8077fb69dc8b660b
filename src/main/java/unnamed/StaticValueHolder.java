/*
 * Holds one value fixed at construction; readValue ignores its scope argument and always returns
 * that same value.
 */
package unnamed;

/**
 * A fixed provided value of a composition local (ProvidableCompositionLocal): value is the value.
 */
public final class StaticValueHolder implements ProvidedValueHolder {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object readValue(Object scope) {
        return this.value;
    }
}
