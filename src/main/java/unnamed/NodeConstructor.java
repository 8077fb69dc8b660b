package unnamed;

/**
 * Another name for NodeFactory: what Composer.createNode takes to make a layout node.
 * NodeFactory is meant to extend it, so every factory constant passes as one.
 */
public interface NodeConstructor {
}
