/*
 * Two static shortcuts over ColumnLayoutPolicy.remember that differ only in the boolean they pass:
 * true for the column policy, false for the other.
 */
package unnamed;

/**
 * Remembered measure policies under these callers' names (ColumnLayoutPolicy.remember):
 * columnMeasurePolicy a column's, measureWithKey a row's (its arrangement, e.g. spaced by 4 dp,
 * and vertical alignment), each kept across recompositions for its arguments.
 */
public final class MeasureHelpers {
    private MeasureHelpers() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer,
            int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy measureWithKey(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        // Same arguments as columnMeasurePolicy; passing false is the only difference.
        return ColumnLayoutPolicy.remember(composer, false, arrangement, alignment);
    }
}
