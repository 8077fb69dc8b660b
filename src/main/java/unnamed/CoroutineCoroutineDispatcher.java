/*
 * Hands every block to the shared scheduler's pool; instance is the one dispatcher object, and
 * toString gives the name shown when a context is printed.
 */
package unnamed;

/**
 * The default dispatcher (DispatcherHolder.defaultDispatcher): CPU-bound work on the shared
 * scheduler, which a new coroutine gets when its context names no dispatcher.
 */
public final class CoroutineCoroutineDispatcher extends BaseDispatcher implements TaskDispatcher {
    public static final CoroutineCoroutineDispatcher instance = new CoroutineCoroutineDispatcher();

    @Override
    public final void dispatchTask(DispatchContext context, Runnable block) {
        SharedScheduler.INSTANCE.pool.dispatch(block, false, false);
    }

    @Override
    public final void dispatchYieldTask(DispatchContext context, Runnable block) {
        // Differs from dispatchTask only in the last flag, which is true for a yielding block.
        SharedScheduler.INSTANCE.pool.dispatch(block, false, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
