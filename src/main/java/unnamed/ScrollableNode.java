/*
 * Holds the axis a draggable node moves along and answers whether that axis is vertical.
 */
package unnamed;

/**
 * The node of an anchored draggable container as its draw cache sees it: orientation is the axis
 * it moves along; isVerticalScroll tells whether it moves vertically (its content is then drawn at
 * the target anchor's position rather than the live offset).
 */
public class ScrollableNode {
    public Orientation orientation;

    public ScrollableNode(Orientation orientation) {
        this.orientation = orientation;
    }

    /**
     * True only for Orientation.Vertical; any other value, null included, counts as not vertical.
     */
    public boolean isVerticalScroll() {
        return orientation == Orientation.Vertical;
    }
}
