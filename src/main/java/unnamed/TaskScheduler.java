/*
 * Coordinates a priority queue of scheduled tasks with a cached thread pool. schedule stamps the
 * due time, queues the task under the scheduler's monitor and starts a worker. Each worker calls
 * nextTask while holding that monitor, then runs the task through runTask after releasing it, so
 * other workers can take tasks in the meantime.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Runs scheduled tasks on a pool of worker threads (an HTTP client's task runner): schedule puts
 * a task in the queue at its due time and wakes a worker; a worker (TaskRunner) takes the next
 * due task with nextTask, under this scheduler's lock, and runs it with runTask outside it.
 */
public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());

    /** Where the workers run: a cached pool of daemon threads. */
    public static final class Backend {
        /**
         * With zero core threads, no thread cap and a SynchronousQueue, each execute reuses an
         * idle thread or starts a new one, and idle threads end after 60 seconds. Daemon threads
         * do not keep the JVM alive.
         */
        public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskScheduler");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public final Backend backend = new Backend();
    private final PriorityQueue<ScheduledTask> queue = new PriorityQueue<>();

    /** Queues task to run delayNanos from now and wakes a worker for it. */
    public void schedule(ScheduledTask task, long delayNanos) {
        synchronized (this) {
            // Negative delays are clamped to zero, so a delay of -5 ns makes the task due at once.
            // notifyAll wakes workers waiting on a later head so they check the queue again.
            task.time = System.nanoTime() + Math.max(0L, delayNanos);
            queue.add(task);
            notifyAll();
        }
        backend.executor.execute(new TaskRunner(Integer.MAX_VALUE, this));
    }

    /**
     * The next task once it is due (waiting for it under this scheduler's lock, which the caller
     * holds), or null when no task is queued.
     */
    public ScheduledTask nextTask() {
        while (true) {
            // The head is the least task by ScheduledTask's ordering. After each timed wait the
            // loop peeks again, because the wait releases the monitor and schedule or another
            // worker may have changed the queue.
            ScheduledTask first = queue.peek();
            if (first == null) {
                return null;
            }
            long wait = first.time - System.nanoTime();
            if (wait <= 0L) {
                return queue.poll();
            }
            try {
                TimeUnit.NANOSECONDS.timedWait(this, wait);
            } catch (InterruptedException e) {
                // Interruption restores the thread's interrupt flag and returns null, as if the
                // queue were empty.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** Runs task on the calling worker thread, named after the task while it runs. */
    public static void runTask(TaskScheduler scheduler, ScheduledTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        // The old name is restored in finally, so a task that throws still leaves the worker with
        // its original name.
        thread.setName(task.name);
        try {
            task.run();
        } finally {
            thread.setName(oldName);
        }
    }
}
