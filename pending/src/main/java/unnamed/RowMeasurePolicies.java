package unnamed;

/**
 * The remembered row measure policy under these callers' names (rule 1: each forwards to
 * RowLayout.measurePolicy).
 */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicy createPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rememberRowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasure(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
