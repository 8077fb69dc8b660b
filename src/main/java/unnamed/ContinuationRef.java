package unnamed;

/**
 * Another name for Continuation: the continuation whose caller frames are walked when a coroutine resumes undispatched. Every BaseContinuation is one.
 */
public interface ContinuationRef extends Continuation {
}
