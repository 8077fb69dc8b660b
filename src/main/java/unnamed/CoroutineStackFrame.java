/*
 * A single getter; calling it again and again walks from a frame back toward the coroutine's first
 * caller.
 */
package unnamed;

/**
 * A continuation seen as a frame of a coroutine's stack: getCallerFrame gives the frame that
 * called it (the continuation it resumes), or null at the bottom.
 */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
