/*
 * Static forwarders with no state of their own; every call lands in ColumnLayoutPolicy.remember or
 * LayoutHelpers.
 */
package unnamed;

/**
 * Column measure policy factories under these callers' names, remembered while the arrangement
 * and alignment stay the same: columnMeasurePolicy and column give the column layout policy for
 * any arrangement (ColumnLayoutPolicy.remember), columnPolicy the ColumnMeasurePolicy of a
 * VerticalArrangement and HorizontalAlignment (LayoutHelpers).
 */
public final class MeasurePolicies {
    /**
     * The policy of an inline-content node of a text (ItemListRenderer): its placeholder gives it
     * fixed constraints, and it takes that size with every child placed at its top left.
     */
    public static final MeasurePolicy DEFAULT = PlaceholderMeasurePolicy.FILL_FIXED;

    /**
     * The local a MeasureHolder reads its layout result from (ActionDispatcher5 kind 18); nothing
     * provides it in this build, so it reads null.
     */
    public static final CompositionLocal KEY = new CompositionLocal("LocalLayoutResult", null);

    private MeasurePolicies() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        // Passes true, the same flag MeasureHelpers passes for its column policy; the result is
        // whatever ColumnLayoutPolicy.remember keeps for these arguments.
        return ColumnLayoutPolicy.remember(composer, true, verticalArrangement, horizontalAlignment);
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        // Returns a different type from the other two: the ColumnMeasurePolicy that LayoutHelpers
        // remembers, with composer and changed forwarded.
        return LayoutHelpers.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnLayoutPolicy column(Object verticalArrangement, Object horizontalAlignment,
            Composer composer, int changed) {
        // Makes exactly the same call as columnMeasurePolicy.
        return ColumnLayoutPolicy.remember(composer, true, verticalArrangement, horizontalAlignment);
    }
}
