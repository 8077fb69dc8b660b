/*
 * All four methods funnel through rowPolicy, which casts the untyped arguments and calls
 * RowLayout.measurePolicy.
 */
package unnamed;

/**
 * The remembered row measure policy under these callers' names (each forwards to
 * RowLayout.measurePolicy, which keeps the policy while arrangement and alignment stay the same).
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Throws ClassCastException unless arrangement is an ItemArrangement and alignment a
     * CrossAlignment. A null value passes both casts.
     */
    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return RowLayout.measurePolicy((ItemArrangement) arrangement, (CrossAlignment) alignment, composer, changed);
    }

    /**
     * The other three delegate to rowPolicy, so its casts apply to them too.
     */
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
