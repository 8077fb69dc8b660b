/*
 * Static helper that fetches a remembered row measure policy; the composer is passed on, but
 * changed is not.
 */
package unnamed;

/**
 * The remembered row measure policy (rememberRowMeasurePolicy) under a caller's name; see ColumnLayoutPolicy.
 */
public final class ContentLayout {
    private ContentLayout() {
    }

    public static ContentLayoutHelper rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return (ContentLayoutHelper) ColumnLayoutPolicy.remember(composer, false, arrangement, alignment);
    }
}
