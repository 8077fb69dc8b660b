/*
 * A StackFrame that adds one method, resumeWithContext, which takes a coroutine context and a
 * value.
 */
package unnamed;

/**
 * A caller frame that resumes with a thread context of its own: when a coroutine is resumed
 * undispatched under a new context, the nearest such frame keeps the context and the old value
 * so it can restore them once it completes.
 */
public interface ResumableFrame extends StackFrame {
    void resumeWithContext(CoroutineCtx context, Object value);
}
