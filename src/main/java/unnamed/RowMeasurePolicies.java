/*
 * Five static aliases taking a Composer, each forwarding unchanged to RowLayout.measurePolicy.
 * They all share its rule: the policy stored in the composer slot is reused until the arrangement
 * or the alignment changes.
 */
package unnamed;

/**
 * The remembered row measure policy under these callers' names (each forwards to
 * RowLayout.measurePolicy).
 */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /**
     * No alias adds checks, and the Composer widens to the ComposerBase that RowLayout expects.
     */
    public static RowMeasurePolicy createPolicy(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rememberRowMeasurePolicy(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasure(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
