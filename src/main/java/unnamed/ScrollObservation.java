/*
 * Holds one scrollable node's scroll record for accessibility. The constructor passes registry on
 * to ObservedScope, stores the node id and both axis ranges, and leaves oldX and oldY null.
 */
package unnamed;

/**
 * What accessibility keeps per scrollable node to report scrolling: the node's id, its
 * horizontal and vertical scroll ranges and the scroll values last seen on each axis (null until
 * seen). It is the scope ViewEventForwarder observes (ObservedScope, which it extends: registry
 * holds the scopes still observed).
 */
public final class ScrollObservation extends ObservedScope {
    public final int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    /**
     * Stays null until a horizontal scroll value has been recorded; oldY plays the same role for
     * the vertical axis.
     */
    public Float oldX;
    public Float oldY;

    public ScrollObservation(java.util.Set registry, int nodeId, ScrollAxisRange horizontalRange, ScrollAxisRange verticalRange) {
        super(registry);
        this.nodeId = nodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
