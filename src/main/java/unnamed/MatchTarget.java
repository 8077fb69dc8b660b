package unnamed;

/**
 * Something a matcher can be applied to.
 */
public interface MatchTarget {
}
