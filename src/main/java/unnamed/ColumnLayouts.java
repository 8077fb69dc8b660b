/*
 * Four entry points with identical bodies, each calling ColumnLayoutPolicy.remember with vertical
 * set to true. They take a ComposerBase, not a Composer, and ignore changed. composer.changed on
 * arrangement and alignment inside remember decides whether the remembered policy is reused or
 * rebuilt.
 */
package unnamed;

/**
 * Remembered column measure policies under more of their callers' names; see ColumnLayoutPolicy.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy columnPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy measurePolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }

    public static ColumnLayoutPolicy rememberColumnPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
