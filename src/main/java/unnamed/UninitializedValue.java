/*
 * One object that serves both as a marker for a lazy that has not run and as an equality policy.
 * SENTINEL and INSTANCE are the same reference, so an identity check against either one matches
 * it.
 */
package unnamed;

/**
 * A singleton marker with two uses: SENTINEL is the value of a lazy that has not run its
 * initializer yet; INSTANCE (the same object) is the default mutation policy of a state, under
 * which two values are the same when equal (structural equality).
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
    public static final UninitializedValue SENTINEL = INSTANCE;

    private UninitializedValue() {}

    /** Whether a write of b over a changes nothing under this policy. */
    public boolean equivalent(Object a, Object b) {
        // Two nulls count as equal; otherwise the result is a.equals(b).
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
