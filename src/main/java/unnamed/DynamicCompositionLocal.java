/*
 * Changes only how a value is provided; the default value is handed to the superclass.
 */
package unnamed;

/**
 * A dynamic composition local (a local whose provided value is held in a
 * state, so readers recompose when it changes): a(value) provides a value, compared with the
 * mutation policy.
 */
public class DynamicCompositionLocal extends ProvidableCompositionLocal {
    private final SnapshotMutationPolicy policy;

    public DynamicCompositionLocal(NoArgAction defaultValue, SnapshotMutationPolicy policy) {
        super(defaultValue);
        this.policy = policy;
    }

    @Override
    public ProvidedValue a(Object value) {
        // Passes the policy along with the value and a flag for whether the value is null; the
        // last argument is always true.
        return new ProvidedValue(this, value, value == null, policy, null, true);
    }
}
