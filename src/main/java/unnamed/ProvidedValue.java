/*
 * Immutable record of one provide request that updatedStateOf reads to choose a holder: isDynamic
 * picks a state holder, compute a computed one, and otherwise the value, or an explicit null, a
 * static one.
 */
package unnamed;

/**
 * A value provided for a composition local (ProvidableCompositionLocal): value is the value, explicitNull
 * whether a null value was given explicitly, mutationPolicy the mutation policy for a dynamic
 * (state-backed) value, compute a function computing the value from the other locals, isDynamic
 * whether it is dynamic.
 */
public final class ProvidedValue {
    public final ProvidableCompositionLocal compositionLocal;
    public final Object value;
    /**
     * Needed because a null value alone cannot tell an explicit null from no value; a static
     * holder is reused only when one of the two is set.
     */
    public final boolean explicitNull;
    public final SnapshotMutationPolicy mutationPolicy;
    public final SingleArgFunction compute;
    public final boolean isDynamic;

    public ProvidedValue(ProvidableCompositionLocal local, Object value, boolean explicitNull, SnapshotMutationPolicy policy, SingleArgFunction compute, boolean dynamic) {
        this.compositionLocal = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = policy;
        this.compute = compute;
        this.isDynamic = dynamic;
    }

    /**
     * Returns the stored value as is; it never evaluates compute.
     */
    public Object getValue() {
        return value;
    }
}
