package unnamed;

/**
 * A lazy layout's layout info after its last measure pass (Compose's lazy list measure result):
 * childConstraints are the packed constraints its items were measured with, which a prefetch of
 * the next item reuses. The pager users (SnapOffsetCalculator, SegmentFactory, SwipeAnimator) read
 * further members of it (orientation, size, viewport, density) that their part adds.
 */
public class LayoutConfig {
    public final long childConstraints;

    public LayoutConfig(long childConstraints) {
        this.childConstraints = childConstraints;
    }
}
