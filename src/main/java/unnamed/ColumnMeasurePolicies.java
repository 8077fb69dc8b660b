/*
 * Two entry points with identical bodies that remember a vertical ColumnLayoutPolicy through
 * ColumnLayoutPolicy.remember; changed is ignored.
 */
package unnamed;

/**
 * Remembered column measure policies under more of their callers' names; see ColumnLayoutPolicy.
 */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnLayoutPolicy createPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy rememberColumnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
