/*
 * Two entry points with identical bodies, both calling ColumnLayoutPolicy.remember with vertical
 * set to true. changed is never read; composer.changed on arrangement and alignment alone decides
 * whether a new policy is built.
 */
package unnamed;

/**
 * Remembered column measure policies (rememberColumnMeasurePolicy) under the names their callers use; see ColumnLayoutPolicy.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
