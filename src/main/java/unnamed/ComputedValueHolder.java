package unnamed;

/**
 * A computed provided value of a composition local (ProvidableCompositionLocal): a is the function
 * that makes the value from the scope it is read in (the other locals), called at each read.
 */
public final class ComputedValueHolder implements ProvidedValueHolder {
    public final SingleArgFunction a;

    public ComputedValueHolder(SingleArgFunction compute) {
        this.a = compute;
    }

    @Override
    public Object readValue(Object scope) {
        return this.a.invoke(scope);
    }
}
