/*
 * Forwards to RowPolicies.rowPolicy, which casts the untyped arrangement and alignment to
 * ItemArrangement and CrossAlignment before remembering the policy.
 */
package unnamed;

/** The remembered row measure policy under the reader bar's name (RowPolicies.rowPolicy). */
public final class RowDefaults {
    private RowDefaults() {
    }

    public static RowMeasurePolicy measure(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
