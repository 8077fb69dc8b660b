package unnamed;

/**
 * Another name for ImportStatus (rule 1), as DispatchingLambda2's status update names it; like
 * TaskStatus, the enum is meant to implement it.
 */
public interface UriKey {
}
