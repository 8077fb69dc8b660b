package unnamed;

/**
 * Column measure policy factories under these callers' names, remembered while the arrangement
 * and alignment stay the same: columnMeasurePolicy and column give the column layout policy for
 * any arrangement (ColumnLayoutPolicy.remember), columnPolicy the ColumnMeasurePolicy of a
 * VerticalArrangement and HorizontalAlignment (LayoutHelpers).
 */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, verticalArrangement, horizontalAlignment);
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return LayoutHelpers.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnLayoutPolicy column(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, verticalArrangement, horizontalAlignment);
    }
}
