/*
 * Forwards to RowLayout.measurePolicy, with the Composer widening to its ComposerBase parameter,
 * so the policy is reused while the arrangement and alignment stay equal.
 */
package unnamed;

/**
 * The remembered row measure policy under these callers' names (each forwards to
 * RowLayout.measurePolicy).
 */
public final class RowMeasureHelper {
    private RowMeasureHelper() {
    }

    public static RowMeasurePolicy of(ItemArrangement arrangement, CrossAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
