/*
 * Holds the drag state and the orientation that placement reads to offset the content. Both fields
 * are public and non-final, so they can be replaced on an existing node.
 */
package unnamed;

/**
 * The node of an anchored-drag offset modifier (Compose's AnchoredDraggable offset): the drag state
 * whose offset (or, for a vertical scroll, the target anchor's position) moves the content, and the
 * orientation it moves along (DispatchingLambda2 kind 8 places the content there). Rule 2:
 * DispatchingLambda2 named it MeasureContext, which most files use as the measure scope's density.
 */
public final class AnchoredOffsetNode extends ModifierNode {
    public AnchoredDragState dragState;
    public Orientation orientation;

    public AnchoredOffsetNode(AnchoredDragState dragState, Orientation orientation) {
        this.dragState = dragState;
        this.orientation = orientation;
    }
}
