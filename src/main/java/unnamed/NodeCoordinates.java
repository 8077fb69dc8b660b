/*
 * Maps positions and bounds between the coordinate spaces of laid-out nodes; both queries take the
 * other node as the source and answer in this node's space.
 */
package unnamed;

/**
 * The coordinates of a laid-out node: positions in other coordinates mapped into this one, and
 * the bounds of another node in this node's space (clipped to the nodes between when clip).
 */
public interface NodeCoordinates extends LayoutCoords {
    /**
     * The position goes in and comes out packed into one long.
     */
    long localPositionOf(NodeCoordinates source, long position);

    Object localBoundingBoxOf(NodeCoordinates source, boolean clip);

    /** Whether the node is still in a live tree (bounds can be measured only then). */
    boolean isAttached();
}
