/*
 * Callers compare these by identity; TraversalLink treats any other answer as stopping.
 */
package unnamed;

/**
 * What a visitor of a node tree tells the walk after each node (Compose's
 * TraverseDescendantsAction): go on into the children, skip this node's subtree and go on, or stop.
 */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
