/*
 * Holds the four final values the capture sorter compares; toString labels them with the
 * ScrollCaptureCandidate names so logs match that class.
 */
package unnamed;

/**
 * A scroll capture candidate as the capture sorter reads it: the scrollable node, its depth in the
 * tree, its viewport bounds in the window and its coordinates. The same thing as
 * ScrollCaptureCandidate (that class is final, so the two are meant to become one).
 */
public final class CaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntBounds viewportBounds;
    public final LayoutCoordinator coordinates;

    public CaptureCandidate(SemanticsNode node, int depth, IntBounds viewportBounds, LayoutCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        // The viewport field is printed as viewportBoundsInWindow.
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow="
                + viewportBounds + ", coordinates=" + coordinates + ')';
    }
}
