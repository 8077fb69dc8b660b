/*
 * A provided value that is recomputed from the reading scope on every readValue instead of being
 * stored once.
 */
package unnamed;

/**
 * A computed provided value of a composition local (ProvidableCompositionLocal): compute is the function
 * that makes the value from the scope it is read in (the other locals), called at each read.
 */
public final class ComputedValueHolder implements ProvidedValueHolder {
    public final SingleArgFunction compute;

    public ComputedValueHolder(SingleArgFunction compute) {
        this.compute = compute;
    }

    @Override
    public Object readValue(Object scope) {
        // Nothing is cached: each read calls compute again, so the result follows the current
        // scope.
        return this.compute.invoke(scope);
    }
}
