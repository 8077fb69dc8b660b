/*
 * Builds a tree with add, which returns the node so calls can be chained, and flattens it with
 * listDescendants. Collection is pre-order, each child followed at once by its own descendants,
 * with the depth counting down one per level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the track tree that track filters walk: the group it belongs to, its track index in
 * that group (-1 for a node that stands for the group itself) and its child nodes.
 * listDescendants lists the nodes below one, depth first in listing order, down to maxDepth
 * levels (1: the children only).
 */
public final class TrackNode {
    public final GroupDescriptor group;
    public final int index;
    /**
     * Raw list; every element must be a TrackNode, because collect casts each child.
     */
    public final List children = new ArrayList();

    public TrackNode(GroupDescriptor group, int index) {
        this.group = group;
        this.index = index;
    }

    public TrackNode add(TrackNode child) {
        children.add(child);
        return this;
    }

    public static List listDescendants(int maxDepth, TrackNode node) {
        ArrayList out = new ArrayList();
        collect(out, node, maxDepth);
        return out;
    }

    private static void collect(List out, TrackNode node, int depth) {
        // A maxDepth of zero or less gives an empty list.
        if (depth <= 0) {
            return;
        }
        for (Object child : node.children) {
            out.add(child);
            // Example: maxDepth 2 on a root with children A and B, where A has child C and C has
            // child D, gives A, C, B; D is below the limit.
            collect(out, (TrackNode) child, depth - 1);
        }
    }
}
