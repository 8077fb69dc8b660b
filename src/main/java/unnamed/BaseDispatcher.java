/*
 * Subclasses implement one hook, dispatchTask, while kotlinx calls dispatch and dispatchYield,
 * which narrow the context and forward to it. limited wraps a dispatcher in Limited, which queues
 * blocks and keeps at most parallelism worker runnables dispatched on the base at once. The
 * workers share the queue and the running counter, so a slot is both claimed and released through
 * compare-and-set.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A coroutine dispatcher: the context element under the interceptor key that decides the thread a
 * resumed coroutine runs on. It is kotlinx.coroutines.CoroutineDispatcher under the program's
 * name (it extends it), so the Kotlin files and kotlinx can run coroutines on it. dispatchTask dispatches a
 * block, dispatchYieldTask dispatches it as a yield, limited gives a view that runs at most the given number of blocks
 * at once. tryStop and park serve the worker loop of a limited queue: after a batch it asks
 * whether to give the thread back, and then re-dispatches.
 */
public abstract class BaseDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract void dispatchTask(DispatchContext context, Runnable block);

    public void dispatchYieldTask(DispatchContext context, Runnable block) {
        dispatchTask(context, block);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // A context that is not a DispatchContext is passed on as null, so dispatchTask
        // implementations must accept a null context.
        dispatchTask(context instanceof DispatchContext ? (DispatchContext) context : null, block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYieldTask(context instanceof DispatchContext ? (DispatchContext) context : null, block);
    }

    public BaseDispatcher limited(int parallelism) {
        // A parallelism of zero or less would never let a worker start, so it is refused up front.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        return new Limited(this, parallelism);
    }

    /**
     * queue is ignored: the worker gives its thread back whenever the dispatcher reports that
     * dispatch is needed for an empty context.
     */
    public boolean tryStop(Object queue) {
        return isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    /**
     * The worker is re-dispatched as an ordinary task with no context.
     */
    public void park(Object queue, Runnable worker) {
        dispatchTask(null, worker);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    /** Runs the queued blocks on the base dispatcher with at most parallelism workers. */
    static final class Limited extends BaseDispatcher {
        final BaseDispatcher base;
        final int parallelism;
        final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger running = new AtomicInteger();

        Limited(BaseDispatcher base, int parallelism) {
            this.base = base;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatchTask(DispatchContext context, Runnable block) {
            // The block is queued before a slot is claimed, so even when every slot is taken, a
            // running worker will still poll it.
            this.queue.add(block);
            while (true) {
                int n = this.running.get();
                // Example: with parallelism 2 and 2 workers running, the block stays queued and no
                // new worker starts.
                if (n >= this.parallelism) {
                    return;
                }
                // A failed compare-and-set means another thread changed the count, so the loop
                // rereads it and tries again.
                if (this.running.compareAndSet(n, n + 1)) {
                    this.base.dispatchTask(context, this::work);
                    return;
                }
            }
        }

        @Override
        public BaseDispatcher limited(int parallelism) {
            // Asking for a limit at or above this view's own cannot raise parallelism, so the same
            // view is returned. A smaller limit wraps this view in a new Limited.
            return parallelism >= this.parallelism ? this : super.limited(parallelism);
        }

        /** Drains the queue; after 16 blocks it gives the thread back if the base asks for that. */
        void work() {
            int done = 0;
            while (true) {
                Runnable task = this.queue.poll();
                if (task == null) {
                    this.running.decrementAndGet();
                    // A block added after the poll but before the decrement still gets a worker.
                    int n = this.running.get();
                    // If the queue is empty, or another thread has taken the slot back, this
                    // worker ends. Otherwise it keeps the slot it just reclaimed and polls again.
                    if (this.queue.isEmpty() || n >= this.parallelism || !this.running.compareAndSet(n, n + 1)) {
                        return;
                    }
                    continue;
                }
                try {
                    task.run();
                } catch (Throwable th) {
                    // A failing block is reported and the loop carries on, so one block cannot
                    // stop the worker or leave its slot held.
                    ErrorReporter.report(ScopeContext.tag, th);
                }
                // The re-dispatched worker keeps its slot, because running is not decremented. The
                // limit therefore still holds while the thread is given back.
                if (++done >= 16 && this.base.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
                    this.base.dispatchTask(null, this::work);
                    return;
                }
            }
        }

        @Override
        public String toString() {
            return this.base + ".limitedParallelism(" + this.parallelism + ")";
        }
    }
}
