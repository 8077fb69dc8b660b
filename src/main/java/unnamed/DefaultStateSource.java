package unnamed;

/**
 * Marks a holder of a lazily created default state (DefaultStateHolder.DEFAULT_STATE), shared by
 * all users that have no state of their own.
 */
public interface DefaultStateSource {
}
