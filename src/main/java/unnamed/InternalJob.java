/*
 * Attaches a CancelHandler to a job directly and returns a Handle.
 */
package unnamed;

/**
 * A job of this library itself, which takes a CancelHandler directly instead of a wrapped function.
 */
public interface InternalJob extends CoroutineJob {
    Handle invokeOnCompletionInternal(boolean invokeImmediately, CancelHandler handler);
}
