/*
 * Keeps per-view accessibility state in public, mutable fields that other code reads and writes
 * directly, so nothing here guards their consistency. The node map backs currentNodes. The
 * LinkedHashSet gathers changed subtrees in the order they were first queued, with no duplicates.
 * toVirtualNodeId maps only the root id to View.NO_ID. boundsInScreen offsets an entry's stored
 * bounds by the host view's position on screen. notifySubtreeChanged posts an invalidation only
 * when a node was not already queued.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The host view's accessibility bookkeeping: the semantics entries by virtual node id, which node
 * has input and accessibility focus (with their node infos), and the scroll ranges waiting to be
 * reported for a node whose subtree changed. The root node's id is reported to the framework as
 * View.NO_ID. FontLoaderOwner is its other name (ViewEventForwarder, FontLoadContinuation).
 */
public final class AccessibilityDelegate {
    public final AndroidComposeView view;
    public int rootNodeId;
    /**
     * Both focus ids start at Integer.MIN_VALUE before any node is assigned, while rootNodeId
     * starts at 0.
     */
    public int focusedNodeId = Integer.MIN_VALUE;
    public int accessibilityFocusedNodeId = Integer.MIN_VALUE;
    public NodeInfo focusedInfo;
    public NodeInfo accessibilityFocusedInfo;
    public final HashMap<Integer, ScrollAxisRange> pendingHorizontalScrolls = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> pendingVerticalScrolls = new HashMap<>();
    public final HashMap<Integer, SemanticsNodeEntry> nodes = new HashMap<>();
    public final java.util.LinkedHashSet<Gravity> changedSubtrees = new java.util.LinkedHashSet<>();

    public final ViewEventForwarder scopeForwarder = new ViewEventForwarder(this, 1);

    public AccessibilityDelegate(AndroidComposeView view) {
        this.view = view;
    }

    /** The id the framework knows a semantics node by: the root is the host view itself. */
    public int toVirtualNodeId(int nodeId) {
        return nodeId == rootNodeId ? View.NO_ID : nodeId;
    }

    public Map<Integer, SemanticsNodeEntry> currentNodes() {
        // Returns the live map itself, so callers see later changes and their own edits reach it.
        return nodes;
    }

    /** The entry's bounds moved from the host view's space to the screen. */
    public Rect boundsInScreen(SemanticsNodeEntry entry) {
        Rect bounds = entry.adjustedBounds;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: bounds (10, 20, 110, 70) with the view at (100, 300) on screen give (110, 320,
        // 210, 370).
        return new Rect(bounds.left + location[0], bounds.top + location[1], bounds.right + location[0],
                bounds.bottom + location[1]);
    }

    /** Queues a subtree-changed event for the node and asks the view for a pass to send it. */
    public void notifySubtreeChanged(Gravity layoutNode) {
        // add returns false for a node already in the set, so repeated notifications before the
        // set is drained post one invalidation.
        if (changedSubtrees.add(layoutNode)) {
            view.postInvalidate();
        }
    }
}
