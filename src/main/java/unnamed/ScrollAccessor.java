package unnamed;

/**
 * Access to the scroll state of a scrollable container (what a scroll block scrolls): the block
 * that applies an animation's steps reaches the state through the container's scroll logic, so
 * it keeps only the container, its job and the scope.
 */
public interface ScrollAccessor {
}
