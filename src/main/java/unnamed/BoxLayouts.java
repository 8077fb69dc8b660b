/*
 * Gives callers several extra names for the box policy and the content-less box, all ending in
 * BoxMeasure, plus a row-policy entry point that converts a box alignment before calling
 * ColumnLayoutPolicy.remember.
 */
package unnamed;

/**
 * Box layouts under more of their callers' names: the box measure policies (see BoxMeasure), the
 * content-less Box, and rememberBoxPolicy, which despite its name is the remembered row policy
 * (a horizontal arrangement and a vertical alignment; see ColumnLayoutPolicy).
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /**
     * boxMeasurePolicy, boxPolicy and measurePolicy all return BoxMeasure.measurePolicy's result
     * unchanged, so top-start without min propagation yields the shared DEFAULT instance.
     */
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.measurePolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.measurePolicy(alignment, propagate);
    }

    /**
     * Box and emptyBox both emit the same content-less node through BoxMeasure.Box; changed is
     * passed along untouched.
     */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxMeasure.Box(modifier, composer, changed);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxMeasure.Box(modifier, composer, changed);
    }

    public static FillLayoutPolicy rememberBoxPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // A box's two-axis alignment (CompositionKeys.CENTER_ALIGNMENT) aligns the row by its
        // vertical bias.
        Object vertical = alignment instanceof Alignment2D
                ? new VerticalAlignment(((Alignment2D) alignment).verticalBias) : alignment;
        // The result is cast to FillLayoutPolicy, so this call succeeds only while remember
        // returns that type for these arguments.
        return (FillLayoutPolicy) ColumnLayoutPolicy.remember(composer, false, arrangement, vertical);
    }
}
