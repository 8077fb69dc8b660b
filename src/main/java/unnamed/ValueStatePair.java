package unnamed;

/**
 * Pairs a mutable value with its associated node state.
 */
public final class ValueStatePair {
    public final qe3 value;
    public final NodeProviderCompat state;

    public ValueStatePair(qe3 value, NodeProviderCompat state) {
        this.value = value;
        this.state = state;
    }
}
