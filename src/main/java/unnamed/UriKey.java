package unnamed;

/**
 * Another name for ImportStatus, as DispatchingLambda2's status update names it; like
 * TaskStatus, the enum is meant to implement it.
 */
public interface UriKey {
}
