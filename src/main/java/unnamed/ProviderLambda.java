/*
 * Wraps a two-argument calculation with a one-entry cache keyed on the last density and
 * constraints.
 */
package unnamed;

/**
 * The slot sizes of a lazy grid, cached (LazyGridSlotsProvider): it asks the wrapped calculation
 * (density, constraints) -> slots only when the density or the constraints differ from the last
 * call, and otherwise gives the slots it computed then.
 */
public final class ProviderLambda implements Function2 {
    public final Function2 calculation;
    private Object lastDensity;
    private Object lastConstraints;
    private Object cached;

    public ProviderLambda(Function2 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object invoke(Object density, Object constraints) {
        // Density is compared by identity and constraints by equals, and a null result never
        // counts as cached. The same density object with equal constraints returns the cache; a
        // new but equal density object recomputes.
        if (cached != null && density == lastDensity && java.util.Objects.equals(constraints, lastConstraints)) {
            return cached;
        }
        lastDensity = density;
        lastConstraints = constraints;
        cached = calculation.invoke(density, constraints);
        return cached;
    }
}
