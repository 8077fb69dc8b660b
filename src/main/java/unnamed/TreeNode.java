/*
 * With the default, every instance of one class shares a key; overriding getTraverseKey lets nodes
 * of several classes share one.
 */
package unnamed;

/**
 * A node that traversals of the node tree visit by key (Compose's TraversableNode): traverseKey
 * tells the nodes of one kind apart, so a walk only stops at its own kind. GestureHostNode is
 * such a node; by default a node's key is its class.
 */
public interface TreeNode {
    default Object getTraverseKey() {
        return getClass();
    }
}
