/*
 * Holds the three inputs the node is given, as mutable public fields that are replaced whenever
 * the key updates the node.
 */
package unnamed;

/**
 * The node a PathStateKey creates and updates (Compose's LazyLayoutBeyondBoundsModifierNode): the
 * lazy layout's viewport, the beyond-bounds intervals and the layout's orientation.
 */
public final class PathStateNode extends KeyHostView {
    public ViewportInfo shape;
    public PathSpec pathSpec;
    public Orientation flag;
}
