package unnamed;

/**
 * The state a suspending call saves in its continuation (SuspendContinuation3.savedState) before
 * it suspends; the call reads it back on resume. No member is used on it.
 */
public interface ContinuationContext {
}
