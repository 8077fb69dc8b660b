package unnamed;

/**
 * The coroutine context a continuation runs in, under the name SuspendResultContinuation uses:
 * one thing with CoroutineContext, which it only extends.
 */
public interface CoroutineScopeContext extends CoroutineContext {
}
