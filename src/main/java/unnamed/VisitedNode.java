package unnamed;

/**
 * A node that a tree walk visits and may stop tracking (the walk's callback gets it as this
 * type); TrackedNode, the modifier node that tracks what it observes, is the one kind.
 */
public interface VisitedNode {
}
