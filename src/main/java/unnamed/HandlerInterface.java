/*
 * One callback receives both the context and the unhandled exception; the implementation decides
 * how to report it.
 */
package unnamed;

/**
 * A coroutine exception handler as a context element (Kotlin's CoroutineExceptionHandler under the
 * name SafeExceptionHandler implements): handleException receives an exception that no coroutine
 * in the given context handled.
 */
public interface HandlerInterface {
    void handleException(CoroutineCtx context, Throwable exception);
}
