/*
 * Immutable pair that keeps a policy mutable state together with a node provider.
 */
package unnamed;

public final class ValueStatePair {
    public final PolicyMutableState value;
    public final NodeProviderCompat state;

    public ValueStatePair(PolicyMutableState value, NodeProviderCompat state) {
        this.value = value;
        this.state = state;
    }
}
