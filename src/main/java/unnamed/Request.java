/*
 * Describes one provided value for a composition local, with what it needs to build or reuse a
 * state for that value. getEffectiveValue decides what readers see: an explicit null first, then a
 * live state value, then the plain value.
 */
package unnamed;

/**
 * A value provided for a composition local: the local it is for, the value, whether null was
 * given explicitly, the mutation policy of the state it may be held in (null for none), that
 * state if already made, and whether a later provider may override it.
 */
public final class Request {
    public final ProviderWrapper local;
    public final Object value;
    /**
     * When true, readers see null even if value or state hold something else.
     */
    public final boolean explicitNull;
    public final UninitializedValue mutationPolicy;
    /**
     * Left as Object because it can be absent or not yet made; only a MutableState is read from.
     */
    public final Object state;
    public final boolean canOverride;

    public Request(ProviderWrapper local, Object value, boolean explicitNull, UninitializedValue mutationPolicy,
            Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.canOverride = canOverride;
    }

    /** The value as provided, or the current value of its state. */
    public final Object getEffectiveValue() {
        // This check comes first, so a request with explicitNull and a state still yields null.
        if (explicitNull) {
            return null;
        }
        if (state instanceof MutableState) {
            // Reads the state at call time, so later writes to that state show up here without a
            // new Request.
            return ((MutableState) state).getValue();
        }
        return value;
    }
}
