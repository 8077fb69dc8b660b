/*
 * Maps layout nodes to coordinate objects and converts positions between nodes by way of their
 * tree's root. Every NodeCoords conversion first sums each node's x, y offsets up to the root
 * (positionInRoot), then subtracts one node's root position from another's. Positions passed in
 * and returned are two floats packed as raw bits into a long, x high and y low. Coordinates of any
 * other NodeCoordinates kind pass through unchanged in findRoot and localPositionOf.
 */
package unnamed;

/**
 * Coordinates of laid-out nodes: NodeCoords are the coordinates of one ComposeUiNode (its
 * offset in its parent is x, y), findRoot gives the coordinates of the root of the node's tree,
 * in which every node of the tree can be compared.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The layout node an attached modifier node sits on (LayoutNodes.requireLayoutNode of its owning node). */
    public static Gravity requireLayoutNode(KeyHostView node) {
        // The modifier node's owner must be a ModifierNodeBase; any other owner throws rather than
        // yielding null.
        if (node.node instanceof ModifierNodeBase) {
            return LayoutNodes.requireLayoutNode((ModifierNodeBase) node.node);
        }
        throw new IllegalStateException("modifier node is not attached to a layout node");
    }

    /** The coordinates of the root node; coordinates of no known node are their own root. */
    public static NodeCoordinates findRoot(NodeCoordinates coordinates) {
        if (coordinates instanceof NodeCoords) {
            ComposeUiNode node = ((NodeCoords) coordinates).node;
            // Follows parent links until none is left; the top node found is wrapped in a new
            // NodeCoords on every call.
            while (node.parent != null) {
                node = node.parent;
            }
            return new NodeCoords(node);
        }
        return coordinates;
    }

    /** The coordinates of a layout node. */
    public static NodeCoords of(ComposeUiNode node) {
        return new NodeCoords(node);
    }

    /** The coordinates of a ComposeUiNode: positions are its offsets summed up to the root. */
    public static final class NodeCoords implements NodeCoordinates {
        public final ComposeUiNode node;

        public NodeCoords(ComposeUiNode node) {
            this.node = node;
        }

        /**
         * Integer sum of the offsets of node and of every ancestor, root included, packed as int x
         * in the high half and int y in the low half (not float bits, unlike pack). A node at
         * (3,4) under a root at (10,20) gives x 13, y 24.
         */
        static long positionInRoot(ComposeUiNode node) {
            long x = 0;
            long y = 0;
            for (ComposeUiNode n = node; n != null; n = n.parent) {
                x += n.x;
                y += n.y;
            }
            // y is masked so that a negative y does not fill the high half with sign bits and
            // corrupt x.
            return x << 32 | (y & 0xFFFFFFFFL);
        }

        private static long pack(float x, float y) {
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        }

        /** A position in source's space (packed float bits) in this node's space. */
        @Override
        public long localPositionOf(NodeCoordinates source, long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            // Any other coordinate kind gets the position back exactly as given.
            if (!(source instanceof NodeCoords)) {
                return position;
            }
            long from = positionInRoot(((NodeCoords) source).node);
            long to = positionInRoot(node);
            // Adds the source's root position and subtracts this node's: source at root (10,20),
            // this node at (4,5) and position (1,1) give (7,16).
            return pack(x + (int) (from >> 32) - (int) (to >> 32), y + (int) from - (int) to);
        }

        /**
         * source's bounds in this node's space; with clip they are cut to each node between the
         * source and its ancestors up to this one.
         */
        @Override
        public Object localBoundingBoxOf(NodeCoordinates source, boolean clip) {
            // source must be a NodeCoords, or the cast throws; the rectangle starts as the
            // source's width and height at its offset from this node.
            ComposeUiNode target = ((NodeCoords) source).node;
            long from = positionInRoot(target);
            long to = positionInRoot(node);
            float left = (int) (from >> 32) - (int) (to >> 32);
            float top = (int) from - (int) to;
            float right = left + target.width;
            float bottom = top + target.height;
            if (clip) {
                // Starts at the source's parent, so the source's own bounds never clip it; each
                // ancestor's rectangle, moved into this node's space, is intersected in turn,
                // stopping after this node, or at the root when this node is not an ancestor.
                for (ComposeUiNode n = target.parent; n != null; n = n.parent) {
                    long at = positionInRoot(n);
                    float l = (int) (at >> 32) - (int) (to >> 32);
                    float t = (int) at - (int) to;
                    left = Math.max(left, l);
                    top = Math.max(top, t);
                    right = Math.min(right, l + n.width);
                    bottom = Math.min(bottom, t + n.height);
                    // Example: a source 100 wide at left 50 inside this node 120 wide gets right
                    // min(150, 120) = 120.
                    if (n == node) {
                        break;
                    }
                }
                // An empty intersection collapses to zero width or height at left or top instead
                // of going negative.
                if (right < left) {
                    right = left;
                }
                if (bottom < top) {
                    bottom = top;
                }
            }
            return new UpdateInfo(left, top, right, bottom);
        }

        @Override
        public long toWindow(long localOffset) {
            // Adds this node's root position to the local offset, so the root's space serves as
            // the window.
            long at = positionInRoot(node);
            float x = Float.intBitsToFloat((int) (localOffset >> 32)) + (int) (at >> 32);
            float y = Float.intBitsToFloat((int) localOffset) + (int) at;
            return pack(x, y);
        }

        @Override
        public TextLayout getTextLayout() {
            return null;
        }

        @Override
        public boolean isAttached() {
            return node.isAttached();
        }
    }
}
