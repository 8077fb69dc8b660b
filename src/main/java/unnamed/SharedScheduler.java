/*
 * Holds one process-wide Pool with two executors: a fixed CPU pool sized to the processor count,
 * and an elastic pool for blocking work whose overflow spills into a single-thread queue. dispatch
 * picks the executor by the blocking flag alone. All threads are daemons named from one shared
 * counter.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The scheduler that the default and IO dispatchers share (INSTANCE): pool.dispatch runs a task, on a pool of one
 * thread per processor for CPU work, or on the pool for blocking work, which grows up to
 * SchedulerLimits.d threads and queues beyond that.
 */
public final class SharedScheduler {
    public static final SharedScheduler INSTANCE = new SharedScheduler();
    public final Pool pool = new Pool();

    public static final class Pool {
        private final AtomicInteger threadCount = new AtomicInteger();
        private final ThreadPoolExecutor cpu;
        private final ThreadPoolExecutor blocking;

        Pool() {
            ThreadFactory cpuThreads = r -> newThread(r, "DefaultDispatcher-worker-");
            ThreadFactory ioThreads = r -> newThread(r, "DefaultDispatcher-io-");
            int n = SystemProps.cpuCount;
            // Core size equals max size, so the pool never grows past n and extra tasks wait in
            // the unbounded queue. Idle threads exit after 60 seconds. With 4 processors, the
            // fifth concurrent task waits.
            cpu = new ThreadPoolExecutor(n, n, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), cpuThreads);
            cpu.allowCoreThreadTimeOut(true);
            // There are no core threads and the queue is a SynchronousQueue, so each task goes to
            // an idle thread or to a new one, up to SchedulerLimits.d threads. Past that limit the
            // rejection handler hands the task to overflow, which runs queued tasks one at a time
            // in arrival order.
            blocking = new ThreadPoolExecutor(0, SchedulerLimits.d, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                    ioThreads, (r, executor) -> overflow.execute(r));
        }

        /**
         * Field initializers run before the constructor body, so overflow exists before the
         * rejection handler can fire.
         */
        private final ThreadPoolExecutor overflow = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> newThread(r, "DefaultDispatcher-io-queue-"));

        private Thread newThread(Runnable r, String prefix) {
            Thread t = new Thread(r, prefix + threadCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        }

        /** Runs block: blocking marks IO work; fair is accepted for callers and both pools are FIFO. */
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            (blocking ? this.blocking : this.cpu).execute(block);
        }
    }
}
