/*
 * Base for nodes that delegate; the delegated nodes are reached from children through their own
 * links.
 */
package unnamed;

/**
 * A modifier node that delegates to other nodes: children is the first of the nodes it
 * delegates to (each links to the next through its own chain).
 */
public abstract class ModifierNode extends KeyHostView {
    public KeyHostView children;
}
