package unnamed;

/**
 * A modifier node that adds nothing to its layout node (the node of NoOpNodeElement, which
 * only marks a place in a hosted view's modifier chain). NoOpNode is the end of a node chain,
 * another thing.
 */
public final class InertNode extends KeyHostView {
}
