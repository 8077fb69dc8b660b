/*
 * Plain immutable pair; bounds is stored by reference, so any later change to that Rect shows
 * through this node.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A semantics node as the accessibility and translation code keep it per node id
 * (TranslationContext.getNodes): info is the node with its semantics, bounds its bounds on
 * screen when they were last taken.
 */
public final class TranslationNode {
    public final NodeInfo info;
    public final Rect bounds;

    public TranslationNode(NodeInfo info, Rect bounds) {
        this.info = info;
        this.bounds = bounds;
    }
}
