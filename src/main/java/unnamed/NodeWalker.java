/*
 * Iterates a subtree in document order, yielding only nodes of the given class. All state lives in
 * public fields the caller drives: findNext fills next from current and leaves it set, so the
 * caller must take next, move it into current and clear next before asking again.
 */
package unnamed;

/**
 * A depth-first walk over the nodes under root that are instances of type (jsoup's
 * NodeIterator): the caller sets root, current and next, hasNext finds the next node when none is
 * pending, and findNext moves next to the following node of the type after current (null when the
 * subtree is done).
 */
public final class NodeWalker {
    public final Class type;
    public Node root;
    public Node current;
    public Node previous;
    public Node currentParent;
    public Node next;

    public NodeWalker(Class type) {
        this.type = type;
    }

    public boolean hasNext() {
        findNext();
        return next != null;
    }

    public void findNext() {
        // A pending next is kept, so repeated hasNext calls report the same node.
        if (next != null) {
            return;
        }
        // The current node may have been removed from its parent since it was returned.
        if (currentParent != null && current != null && current.parent() == null) {
            current = previous;
        }
        Node node = current;
        // Example with root A holding B (which holds C) and D: from A the walk gives B, then C,
        // then climbs to B and takes D, then climbs to A and stops with null.
        while (node != null) {
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodeList().get(0);
            } else if (node == root) {
                node = null;
            } else if (node.nextSibling() != null) {
                node = node.nextSibling();
            } else {
                while (true) {
                    node = node.parent();
                    if (node == null || node == root) {
                        node = null;
                        break;
                    }
                    if (node.nextSibling() != null) {
                        node = node.nextSibling();
                        break;
                    }
                }
            }
            if (node != null && type.isInstance(node)) {
                next = node;
                return;
            }
        }
    }
}
