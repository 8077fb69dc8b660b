/*
 * Its default method gives the distance to scroll a part into view by comparing the part's leading
 * and trailing edges with the container's extent.
 */
package unnamed;

/**
 * How far a scrollable container scrolls to bring a part of its content into view (Compose's
 * BringIntoViewSpec): calculateScrollDistance takes the part's leading edge and size and the
 * container's size along the axis, and gives the distance to scroll (0 when it already fits).
 * DEFAULT scrolls the least: a part that fits is aligned to the nearer edge, a part larger than
 * the container keeps its leading edge at the start.
 */
public interface ScrollSpec {
    ScrollSpec DEFAULT = new ScrollSpec() {
    };

    default float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) {
            return 0f;
        }
        // A part that covers both container edges already fills the view: offset -10, size 200 in
        // a container of 100 gives 0.
        if (offset < 0f && trailing > containerSize) {
            return 0f;
        }
        // Otherwise the nearer edge wins: offset -20 with size 50 gives -20; offset 80 with size
        // 50 gives 30.
        if (Math.abs(offset) < Math.abs(trailing - containerSize)) {
            return offset;
        }
        return trailing - containerSize;
    }
}
