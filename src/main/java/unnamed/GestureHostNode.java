/*
 * Adds one mutable field to a modifier node, so that traversals can find the gesture target it
 * holds.
 */
package unnamed;

/**
 * A node that hosts a gesture target (the node a drag or tap gesture is delivered to); null when
 * it has none, in which case traversals pass it by.
 */
public class GestureHostNode extends ModifierNode implements TreeNode {
    public GestureTarget gestureTarget;
}
