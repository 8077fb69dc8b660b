/*
 * Forwards to RowPolicies.rowPolicy, which casts the arguments to ItemArrangement and
 * CrossAlignment before reusing or building the policy.
 */
package unnamed;

/** The remembered row measure policy under the book list's name; see RowPolicies. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
