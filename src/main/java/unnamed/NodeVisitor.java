package unnamed;

/**
 * The visitor a subtree walk (NodeInvalidator.visitSubtree) hands each matching node to: invoke
 * answers whether the walk goes on below that node (false ends it there).
 */
public interface NodeVisitor extends ValueCallback3 {
}
