/*
 * Forwards to ColumnMeasure.measurePolicy with the same arguments. Its only work is narrowing the
 * composer from ComposerBase to Composer.
 */
package unnamed;

/**
 * The column measure policy: columnMeasurePolicy(arrangement, horizontal alignment, composer,
 * changed) is ColumnMeasure.measurePolicy, remembered for those two.
 */
public final class ColumnPolicyMaker {
    private ColumnPolicyMaker() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        // The cast throws ClassCastException if the composer passed in is not a Composer.
        return ColumnMeasure.measurePolicy(arrangement, alignment, (Composer) composer, changed);
    }
}
