/*
 * The fields are public and not final, so the node's logic and direction can be replaced after
 * construction, and readers see whichever value is current.
 */
package unnamed;

/**
 * A scrollable container's node as its scroll animations see it: scrollLogic is the container's
 * scrolling logic (orientation, direction, the state that takes deltas), reverseDirection whether
 * a delta is flipped before it is applied.
 */
public class ScrollContainer {
    public ScrollMeasure scrollLogic;
    public boolean reverseDirection;

    public ScrollContainer(ScrollMeasure scrollLogic, boolean reverseDirection) {
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }
}
