/*
 * Static forwarder: rowPolicy passes all four arguments unchanged to RowPolicies and returns its
 * result; the private constructor prevents instances.
 */
package unnamed;

/** The remembered row measure policy (rowPolicy); see RowPolicies. */
public final class Transitions {
    private Transitions() {
    }

    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
