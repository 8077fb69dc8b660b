package unnamed;

/**
 * The owner that a DelegatingList view reports to.
 */
public interface ListOwner {
}
