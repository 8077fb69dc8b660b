/*
 * One forward to ColumnLayoutPolicy.remember with vertical set to true; changed is ignored.
 */
package unnamed;

/**
 * The remembered column measure policy under one more caller's name; see ColumnLayoutPolicy.
 */
public final class ColumnMeasurePolicyHolder {
    private ColumnMeasurePolicyHolder() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
