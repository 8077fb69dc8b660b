/*
 * Two static forwarders to BoxMeasure. Box casts the composer to Composer and passes the modifier
 * and change flags through; boxMeasurePolicy passes the alignment and propagate flag unchanged.
 */
package unnamed;

/**
 * The Box helpers; both forward to BoxMeasure: a is a box with
 * no content (a node that shows only its modifier), boxMeasurePolicy the box measure policy for a content
 * alignment (propagate: children get the box's minimum constraints).
 */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static void Box(Modifier modifier, ComposerBase composer, int changed) {
        // The cast throws ClassCastException if the composer is any other kind of ComposerBase.
        BoxMeasure.Box(modifier, (Composer) composer, changed);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasure.measurePolicy(alignment, propagateMinConstraints);
    }
}
