/*
 * A semantics-tree node with an id, a configuration, layout info and a mutable child list. bounds
 * and getBounds give the same four edges as two different box types, and children filters the
 * child list by flag bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A semantics node as traversal ordering sees it: its id, its own configuration, the layout
 * information (direction and bounds in root coordinates) and its child nodes.
 */
public final class SemanticNode implements BoundedElement {
    public final int id;
    public final SemanticsConfiguration config;
    public final LayoutInfo layoutInfo;
    /**
     * Starts empty and is mutable; children reads it in index order.
     */
    public final ArrayList children = new ArrayList();

    public SemanticNode(int id, SemanticsConfiguration config, LayoutInfo layoutInfo) {
        this.id = id;
        this.config = config;
        this.layoutInfo = layoutInfo;
    }

    public final CharBox bounds() {
        return new CharBox(layoutInfo.left, layoutInfo.top, layoutInfo.right, layoutInfo.bottom);
    }

    @Override
    public final UpdateInfo getBounds() {
        return new UpdateInfo(layoutInfo.left, layoutInfo.top, layoutInfo.right, layoutInfo.bottom);
    }

    /**
     * The children of node. Flag 1 keeps the children a merging node folds into itself (without it
     * a node that merges its descendants shows none); flag 2 keeps children that clear their
     * semantics; flag 4 keeps children with an empty configuration. Ordering asks for all (7).
     */
    public static List children(int flags, SemanticNode node) {
        ArrayList result = new ArrayList();
        // Unless flag 1 is set, a merging node returns an empty list before any child is checked.
        // Example: flags 6 on a merging node give nothing, while flags 7 let its children through
        // to the other two checks.
        if ((flags & 1) == 0 && node.config.isMergingSemanticsOfDescendants) {
            return result;
        }
        for (int i = 0; i < node.children.size(); i++) {
            SemanticNode child = (SemanticNode) node.children.get(i);
            // Each filter runs only when its bit is clear; with flags 0 on a non-merging node,
            // children that clear semantics or have no properties are dropped, and the rest keep
            // their order.
            if ((flags & 2) == 0 && child.config.isClearingSemantics) {
                continue;
            }
            if ((flags & 4) == 0 && child.config.props.isEmpty()) {
                continue;
            }
            result.add(child);
        }
        return result;
    }

    /** Layout direction and bounds of the node's layout. */
    public static final class LayoutInfo {
        public final LayoutDirection layoutDirection;
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public LayoutInfo(LayoutDirection layoutDirection, float left, float top, float right, float bottom) {
            this.layoutDirection = layoutDirection;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
