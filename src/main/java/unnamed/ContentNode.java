/*
 * Mutable node with public fields and no checks. Each node starts shown and has no parent until a
 * caller assigns one.
 */
package unnamed;

/**
 * A node of a tree whose nodes may hold content and may be hidden: content (null when empty),
 * its shown state (visibility.visible) and its parent (null at the root).
 */
public final class ContentNode {
    public Object content;
    public final Shown visibility = new Shown();
    public ContentNode parent;

    public ContentNode getParent() {
        return parent;
    }

    /** Whether the node is shown. */
    public static final class Shown {
        public boolean visible = true;
    }
}
