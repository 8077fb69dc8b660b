package unnamed;

/**
 * A dynamic composition local under its short name (a local whose provided value is held in a
 * state, so readers recompose when it changes): a(value) provides a value, compared with the
 * mutation policy.
 */
public class nf0 extends dr3 {
    private final ev2 policy;

    public nf0(id1 defaultValue, ev2 policy) {
        super(defaultValue);
        this.policy = policy;
    }

    @Override
    public gr3 a(Object value) {
        return new gr3(this, value, value == null, policy, null, true);
    }
}
