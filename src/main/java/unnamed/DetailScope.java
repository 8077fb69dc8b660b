package unnamed;

/**
 * The scope a detail element is built in (ActionLambda3 kind 3 turns it into a DetailNode).
 */
public interface DetailScope {
}
