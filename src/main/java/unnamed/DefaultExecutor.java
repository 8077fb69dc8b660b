/*
 * Singleton that runs delayed and immediate blocks on the same single thread, so a queued block
 * waits behind whatever is running.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The delay that is used when the main dispatcher does not give one (kotlinx.coroutines'
 * DefaultExecutor): one daemon thread that runs the delayed blocks in time order.
 */
public final class DefaultExecutor implements TimedEventListener {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private final ScheduledThreadPoolExecutor executor;

    private DefaultExecutor() {
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            // A daemon thread does not keep the process alive when only pending timers remain.
            thread.setDaemon(true);
            return thread;
        });
        // Cancelled timers leave the queue at once instead of staying until their delay expires.
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public Runnable invokeOnTimeout(long delayMillis, Runnable block) {
        // Negative delays are clamped to zero; the returned handle cancels without interrupting a
        // block that is already running.
        ScheduledFuture<?> future = executor.schedule(block, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /** Runs block on the executor's thread as soon as it is free. */
    public void enqueue(Runnable block) {
        executor.execute(block);
    }
}
