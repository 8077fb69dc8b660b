/*
 * Sends every task to the shared scheduler pool with the second flag set; plain and yield dispatch
 * differ only in the third flag. One instance is exposed under two names.
 */
package unnamed;

public final class IoDispatcher extends BaseDispatcher implements TaskDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();
    public static final IoDispatcher INSTANCE = instance;

    @Override
    public final void dispatchTask(DispatchContext context, Runnable block) {
        SharedScheduler.INSTANCE.pool.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYieldTask(DispatchContext context, Runnable block) {
        SharedScheduler.INSTANCE.pool.dispatch(block, true, true);
    }

    @Override
    public final BaseDispatcher limited(int parallelism) {
        CollectionUtils2.checkParallelism(parallelism);
        // checkParallelism runs first, so invalid values fail before this comparison; a limit at
        // or above SchedulerLimits.d returns this dispatcher unwrapped.
        if (parallelism >= SchedulerLimits.d) {
            return this;
        } else {
            return super.limited(parallelism);
        }
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
