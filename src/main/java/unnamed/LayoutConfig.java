/*
 * Immutable snapshot of a lazy layout's measure result. The one-argument constructor carries only
 * child constraints and fills the rest with an empty item list, vertical orientation, zero size
 * and offsets, and no density. getSize and getPrefetchConfig are plain accessors.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A lazy layout's layout info after its last measure pass (Compose's lazy list measure result):
 * childConstraints are the packed constraints its items were measured with, which a prefetch of
 * the next item reuses. The lazy list state (ItemMap.getLayout) gives the rest as the snapping
 * code reads them: infos, the visible items (ItemInfo, offsets from the content start); the
 * orientation; the viewport size packed (width high, height low: getSize); viewportSize, the
 * viewport's start offset (minus the padding before the content, under the snapping code's
 * name); viewportPadding, the padding after the content; trailing, the viewport's end offset;
 * and density. The pager users (SegmentFactory, SwipeAnimator) read further members of it that
 * their part adds.
 */
public class LayoutConfig {
    public final long childConstraints;
    public final List infos;
    public final ScrollAxis orientation;
    /**
     * Packed width and height, readable only through getSize; for example, 1080 by 1920 is stored
     * as 1080L << 32 | 1920.
     */
    private final long size;
    public final int viewportSize;
    public final int viewportPadding;
    public final int trailing;
    public final DataSource density;

    public LayoutConfig(long childConstraints) {
        // Callers that only prefetch need no item list. density is null here, so getPrefetchConfig
        // returns null for a snapshot built this way.
        this(childConstraints, Collections.emptyList(), ScrollAxis.Vertical, 0L, 0, 0, 0, null);
    }

    public LayoutConfig(long childConstraints, List infos, ScrollAxis orientation, long size, int viewportSize,
            int viewportPadding, int trailing, DataSource density) {
        this.childConstraints = childConstraints;
        this.infos = infos;
        this.orientation = orientation;
        this.size = size;
        this.viewportSize = viewportSize;
        this.viewportPadding = viewportPadding;
        this.trailing = trailing;
        this.density = density;
    }

    /** The layout's density, under the name the animated scroll to an item passes it. */
    public DataSource getPrefetchConfig() {
        return density;
    }

    /** The viewport size: width in the high 32 bits, height in the low 32 bits. */
    public long getSize() {
        return size;
    }
}
