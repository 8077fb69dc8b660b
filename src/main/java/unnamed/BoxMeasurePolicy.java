/*
 * Holds the concrete box policy class and its two shared instances, which BoxMeasure.measurePolicy
 * and BoxMeasure.Box hand out in place of new objects.
 */
package unnamed;

/**
 * The box measure policy (see BoxMeasure). DEFAULT is top-start without min propagation;
 * EMPTY, which passes its minimum on, is the policy of a box without content.
 */
public final class BoxMeasurePolicy extends BoxMeasure {
    /**
     * Returned by measurePolicy for top-start without propagation, so all such boxes share this
     * one object.
     */
    public static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(Alignment2D.TOP_START, false);
    /**
     * Set on every node that BoxMeasure.Box emits.
     */
    public static final BoxMeasurePolicy EMPTY = new BoxMeasurePolicy(Alignment2D.TOP_START, true);

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
