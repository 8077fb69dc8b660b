/*
 * Casts the composer to Composer before forwarding to RowPolicies.rowMeasurePolicy. Any
 * ComposerBase that is not a Composer makes that cast throw, even though RowPolicies would accept
 * it.
 */
package unnamed;

/**
 * The row measure policy: rowMeasurePolicy(arrangement, vertical alignment, composer,
 * changed) is RowPolicies.rowMeasurePolicy, remembered for those two.
 */
public final class RowPolicyHelpers {
    private RowPolicyHelpers() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, (Composer) composer, changed);
    }
}
