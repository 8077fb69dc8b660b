/*
 * process finishes every request without suspending and returns UnitValue.INSTANCE directly. Nodes
 * enter only through attach, which ignores a node already present, so the list never holds
 * duplicates.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Brings content into view on request (Compose's BringIntoViewRequester). The nodes of the
 * elements that hold it (ElementWrapper's state) attach to owner while they sit in a layout and
 * detach when they leave or move to another requester. process asks each attached node's layout
 * node to scroll the rectangle (in the node's own space; null: the whole node) into view, one node
 * after the other; OwnerContinuation is its frame. Inferred from ElementWrapper, OwnerContinuation
 * and ComposeUiNode.bringIntoView.
 */
public final class DensityScope2 {
    /** The nodes that use this requester, in attach order. */
    public static final class Nodes {
        public final ArrayList<KeyHostView> nodes = new ArrayList<>();

        public void attach(KeyHostView node) {
            if (!nodes.contains(node)) {
                nodes.add(node);
            }
        }

        public void detach(KeyHostView node) {
            nodes.remove(node);
        }
    }

    public final Nodes owner = new Nodes();

    /** Brings rect into view for every attached node; answers Unit when all were asked. */
    public final Object process(UpdateInfo rect, Continuation continuation) {
        // left and top are cast, which truncates toward zero, while right and bottom round up. For
        // positive coordinates, a rect of 1.5, 2.7, 10.2, 20.0 becomes 1, 2, 11, 20 and still
        // covers the whole area.
        RectBounds bounds = rect == null ? null
                : new RectBounds((int) rect.left, (int) rect.top, (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
        // A copy, so a node that detaches while asked does not disturb the loop.
        KeyHostView[] nodes = owner.nodes.toArray(new KeyHostView[0]);
        for (KeyHostView node : nodes) {
            // Nodes that are not a ModifierNodeBase have no layout node to ask and are passed
            // over.
            if (node instanceof ModifierNodeBase) {
                ModifierNodeBase base = (ModifierNodeBase) node;
                ComposeUiNode layoutNode = base.layoutNode;
                // A node that has left its layout node asks nothing.
                if (base.attached && layoutNode != null) {
                    layoutNode.bringIntoView(base, bounds);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
