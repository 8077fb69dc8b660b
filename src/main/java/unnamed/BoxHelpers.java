package unnamed;

/**
 * The Box helpers; both forward to BoxMeasure: a is a box with
 * no content (a node that shows only its modifier), d the box measure policy for a content
 * alignment (propagate: children get the box's minimum constraints).
 */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static void a(Modifier modifier, ComposerBase composer, int changed) {
        BoxMeasure.Box(modifier, (Composer) composer, changed);
    }

    public static BoxMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasure.d(alignment, propagateMinConstraints);
    }
}
