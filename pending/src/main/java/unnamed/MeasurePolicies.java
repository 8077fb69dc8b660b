package unnamed;

/**
 * Measure policy factories under these callers' names (rule 1: LayoutHelpers holds them): the
 * column policy for a vertical arrangement and a horizontal alignment, remembered while both stay
 * the same.
 */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return LayoutHelpers.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return LayoutHelpers.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy column(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return LayoutHelpers.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
