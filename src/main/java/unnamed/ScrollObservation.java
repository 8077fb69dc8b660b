package unnamed;

/**
 * What accessibility keeps per scrollable node to report scrolling: the node's id, its
 * horizontal and vertical scroll ranges and the scroll values last seen on each axis (null until
 * seen).
 */
public final class ScrollObservation {
    public final int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float oldX;
    public Float oldY;

    public ScrollObservation(int nodeId, ScrollAxisRange horizontalRange, ScrollAxisRange verticalRange) {
        this.nodeId = nodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
