/*
 * Keeps a composition local's lazily made default and turns provide requests into value holders.
 * provides hands a plain value to the subclass's a, and providesComputed wraps a function in a
 * non-dynamic request. On each recomposition, updatedStateOf decides whether the holder kept from
 * before can stay or must be replaced by a new StateProvidedValue, ComputedValueHolder or
 * StaticValueHolder.
 */
package unnamed;

public abstract class ProvidableCompositionLocal {
    /**
     * Made once in the constructor. getDefaultValueHolder returns this same instance every time,
     * typed as the ProvidedValueHolder it implements.
     */
    public final LazyValueHolder defaultValueHolder;

    /**
     * Holds the default value provider used when no value is supplied.
     */
    public ProvidableCompositionLocal(NoArgAction initialValue) {
        this.defaultValueHolder = new LazyValueHolder(initialValue);
    }

    public ProvidedValueHolder getDefaultValueHolder() {
        return this.defaultValueHolder;
    }

    public final ProvidedValue provides(Object valueParam) {
        // Delegates entirely to a, so the subclass decides whether a plain value becomes dynamic
        // and which policy it carries.
        return this.a(valueParam);
    }

    public final ProvidedValue providesComputed(SingleArgFunction callback) {
        // Carries no value, no explicit null, no policy and is not dynamic, so updatedStateOf
        // keeps or builds a ComputedValueHolder for it.
        return new ProvidedValue(this, null, false, null, callback, false);
    }

    /**
     * Reuses the current state when it can stand for the request, otherwise builds a new one.
     */
    public final ProvidedValueHolder updatedStateOf(ProvidedValue request, ProvidedValueHolder currentState) {
        // Stays null unless one of the three reuse rules below applies; null then means a fresh
        // holder is built at the end.
        ProvidedValueHolder newState = null;
        if (currentState instanceof StateProvidedValue) {
            // A mutable holder is reused only for mutable requests, and its value is overwritten.
            if (request.isDynamic) {
                StateProvidedValue holder = (StateProvidedValue) currentState;
                newState = holder;
                // The holder object is kept and only its state takes the request's value. A
                // dynamic request that meets a static or computed holder is not reused and falls
                // through to a new state holder.
                holder.state.setValue(request.getValue());
            }
        } else if (currentState instanceof StaticValueHolder) {
            // A fixed value is reused only for non-mutable requests carrying a value that equals
            // the stored one.
            if ((request.explicitNull || request.value != null) && !request.isDynamic) {
                Object value = request.getValue();
                StaticValueHolder fixed = (StaticValueHolder) currentState;
                // For example, if the holder stores 5 and the request carries 5, it is kept. If
                // the request carries 6, newState stays null and a StaticValueHolder(6) is built
                // below.
                if (LanguageChecks.areEqual(value, fixed.value)) {
                    newState = fixed;
                }
            }
        } else if (currentState instanceof ComputedValueHolder) {
            SingleArgFunction valueProvider = request.compute;
            ComputedValueHolder computed = (ComputedValueHolder) currentState;
            // A computed state is reused only when it has the same provider instance.
            if (valueProvider == computed.compute) {
                newState = computed;
            }
        }

        if (newState == null) {
            // Dynamic wins over compute: a dynamic request that also has a compute function still
            // gets a state holder, seeded with request.value.
            if (request.isDynamic) {
                Object initialValue = request.value;
                SnapshotMutationPolicy equalityPolicy = request.mutationPolicy;
                // With no policy given, SnapshotMutationPolicy.STRUCTURAL_EQUALITY is used for equality.
                SnapshotMutationPolicy policy = equalityPolicy == null ? SnapshotMutationPolicy.STRUCTURAL_EQUALITY : equalityPolicy;
                PolicyMutableState mutableState = new PolicyMutableState(initialValue, policy);
                return new StateProvidedValue(mutableState);
            }
            // For non-dynamic requests, a compute function takes precedence over any value.
            SingleArgFunction valueProvider = request.compute;
            if (valueProvider != null) {
                return new ComputedValueHolder(valueProvider);
            }
            // Otherwise the value, null included, is fixed in a StaticValueHolder.
            Object resolved = request.getValue();
            return new StaticValueHolder(resolved);
        }
        return newState;
    }

    /**
     * Subclass hook behind provides: it builds the ProvidedValue for a plain value.
     */
    public abstract ProvidedValue a(Object valueParam);
}
