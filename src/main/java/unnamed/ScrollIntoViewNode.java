/*
 * Maps bring-into-view rectangles from a child's coordinates into the container's. onPlaced must
 * run before resolveRect can answer, because the container coordinator is null until then. After
 * that, resolveRect walks the child's wrappedBy chain and sums each coordinator's offset.
 */
package unnamed;

/**
 * The node of a scrollable container that answers "bring this into view" requests from its
 * content (Compose's BringIntoViewResponderNode): contentNode is the container's scrolling node,
 * which computes how far to scroll; coordinator is the container's own layout coordinator, set
 * when it is placed. resolveRect gives a requested rectangle in the container's coordinates.
 */
public final class ScrollIntoViewNode extends ModifierNode {
    public ContentScrollNode contentNode;
    public LayoutCoordinator coordinator;

    public ScrollIntoViewNode(ContentScrollNode contentNode) {
        this.contentNode = contentNode;
    }

    public void onPlaced(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * The rectangle that boundsProvider gives (the whole of the child when it gives null), moved
     * from the child's coordinates into the container's by the placement offsets of the
     * coordinators between them. Null while the container is not placed.
     */
    public static UpdateInfo resolveRect(ScrollIntoViewNode node, LayoutCoordinator child, ActionRunner boundsProvider) {
        LayoutCoordinator container = node.coordinator;
        if (container == null || child == null) {
            return null;
        }
        // A provider that gives something other than an UpdateInfo is treated like null, so the
        // child's full measured size is used.
        Object provided = boundsProvider != null ? boundsProvider.invoke() : null;
        UpdateInfo local;
        if (provided instanceof UpdateInfo) {
            local = (UpdateInfo) provided;
        } else {
            long size = child.measuredSize;
            local = new UpdateInfo(0f, 0f, LayoutNodes.width(size), LayoutNodes.height(size));
        }
        float dx = 0f;
        float dy = 0f;
        // The container's own position is never added, because the walk stops on reaching it; if
        // it is never reached, the walk sums every offset to the end of the chain. Example: a
        // child at (10, 20) inside a coordinator at (0, 100) gives (10, 120).
        for (LayoutCoordinator c = child; c != null && c != container; c = c.wrappedBy) {
            // Coordinator positions are integer offsets packed x high, y low.
            dx += (int) (c.position >> 32);
            dy += (int) c.position;
        }
        // The sum is repacked as float bits, x high and y low, and the mask keeps y's sign bits
        // out of x.
        long offset = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
        return local.translate(offset);
    }
}
