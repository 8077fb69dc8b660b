/*
 * Implementations receive both nodes, so a condition may look beyond the current element.
 */
package unnamed;

/** One condition of a selector evaluated on an element, with the root it is evaluated from. */
public interface TreeNodeContext {
    boolean matches(NodeElement current, NodeElement root);
}
