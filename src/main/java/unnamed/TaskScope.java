/*
 * Gives a task its coroutine scope's context under the name scopeContext, read straight from
 * getCoroutineContext.
 */
package unnamed;

/**
 * Another name for CoroutineScope2 (a coroutine scope), used by tasks that read the scope's
 * context through scopeContext; this interface only adds that name.
 */
public interface TaskScope extends CoroutineScope2 {
    default kotlin.coroutines.CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
