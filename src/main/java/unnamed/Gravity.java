/*
 * Extends ComposeUiNode with a process-wide id, a deactivated flag and some tree queries. All the
 * factory constants share one anonymous factory, so every name creates a Placeholders node. Parent
 * links and the children list come from ComposeUiNode, and the queries here only read them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The layout node of the compiled UI code: one thing with ComposeUiNode, which it extends (and
 * with Placeholders, which extends it: the factories under their several names all make a
 * Placeholders node). semanticsId is unique per node; a deactivated node is not attached.
 */
public class Gravity extends ComposeUiNode {
    /**
     * Shared by all nodes, so ids start at 1 and are unique across threads until the int wraps.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public static final LayoutNodeFactory nodeFactory = new LayoutNodeFactory() {
        @Override
        public ComposeUiNode createNode() {
            return new Placeholders();
        }
    };
    /**
     * All these names alias one object, so comparing factories by identity treats them as the
     * same.
     */
    public static final LayoutNodeFactory NODE_FACTORY = nodeFactory;
    public static final LayoutNodeFactory NODE_CONSTRUCTOR = nodeFactory;
    public static final LayoutNodeFactory CONSTRUCTOR = nodeFactory;
    public static final LayoutNodeFactory DEFAULT = nodeFactory;
    public static final LayoutNodeFactory FACTORY = nodeFactory;
    public static final LayoutNodeFactory constructor = nodeFactory;
    public static final LayoutNodeFactory nodeConstructor = nodeFactory;

    public final int semanticsId = NEXT_ID.incrementAndGet();
    /** The root of the lookahead scope this node is laid out in; null outside any (this UI uses none). */
    public Gravity lookaheadRoot;
    public boolean deactivated;

    public boolean isAttached() {
        // A deactivated node reports itself detached even when ComposeUiNode considers it
        // attached.
        return super.isAttached() && !deactivated;
    }

    /** The parent node when it is a Gravity, else null. */
    public final Gravity getParentNode() {
        // Also null for a root, and when the parent is a plain ComposeUiNode.
        return parent instanceof Gravity ? (Gravity) parent : null;
    }

    /** The place of this node among its parent's children (0 for a root). */
    public final int getPlaceOrder() {
        // indexOf is a linear search using equals, so the cost grows with the number of siblings;
        // it gives -1 when the parent's list does not contain this node.
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    /** The children, as the measurables of this node's measure policy. */
    public final java.util.List<ComposeUiNode> childMeasurables() {
        // Returns ComposeUiNode's children list itself rather than a copy, so changes made through
        // it change the tree.
        return children;
    }

    /** How many ancestors this node has. */
    public final int getDepth() {
        int depth = 0;
        // Walks up the parent links: a root gives 0 and a child of a root gives 1. The cost grows
        // with depth.
        for (ComposeUiNode p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }

    /** Forces a new measure of this node (Remeasurement.forceRemeasure): asks for a new frame. */
    public void cancel() {
        // Stops nothing; it only reports a write of this node through ComposerBase.notifyWrite.
        ComposerBase.notifyWrite(this);
    }
}
