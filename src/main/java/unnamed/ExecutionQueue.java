/*
 * Keeps waiting tasks apart from worker slots: callers add a task and claim a slot with
 * tryAllocateWorker, and a worker polls tasks until none is left and then releases its slot. Both
 * the queue and the counter are lock-free.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The task queue of a dispatcher with limited parallelism: tasks wait here and at most parallelism
 * workers (each a run loop on the underlying dispatcher) take them in order.
 */
public final class ExecutionQueue {
    public final BaseDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    /**
     * Counts claimed slots; it stays within 0 to parallelism as long as each release follows
     * exactly one successful claim.
     */
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public ExecutionQueue(BaseDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void addTask(Runnable task) {
        queue.add(task);
    }

    /** The next waiting task, or null when none is left. */
    public Runnable pollTask() {
        return queue.poll();
    }

    /** Claims a worker slot; false when parallelism workers already run. */
    public boolean tryAllocateWorker() {
        // Retries until the count is seen unchanged; for example, with parallelism 2 and running
        // 1, a racing claim makes the CAS fail, the re-read sees 2, and this returns false.
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return false;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                return true;
            }
        }
    }

    public void releaseWorker() {
        // Must pair with an earlier true from tryAllocateWorker; an extra release would let more
        // than parallelism workers run at once.
        runningWorkers.decrementAndGet();
    }
}
