package unnamed;

/**
 * The sentinel at the head of a layout node's chain of modifier nodes: the walks over the chain
 * start after it; it stands for no modifier of its own.
 */
public final class HeadNode extends ModifierNode {
}
