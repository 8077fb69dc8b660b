/*
 * Four entry points with identical bodies, each calling ColumnLayoutPolicy.remember with vertical
 * set to true and a Composer. changed is never read; reuse or rebuild depends only on whether
 * arrangement or alignment changed since the last composition.
 */
package unnamed;

/**
 * Remembered column measure policies under more of their callers' names; see ColumnLayoutPolicy.
 */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
