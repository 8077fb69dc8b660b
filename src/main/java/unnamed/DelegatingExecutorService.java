/*
 * Executor service that forwards execution and lifecycle calls to a wrapped executor, while its
 * own newTaskFor wraps every submitted task in a CallableFutureTask. The submit overloads and
 * submitTask therefore return those tasks cast to ExecutingFuture. close shuts the delegate down
 * and blocks until it terminates.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executor) {
        // Fails with a NullPointerException on a null executor.
        executor.getClass();
        this.delegate = executor;
    }

    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    public final Future<?> submit(Runnable task) {
        // These casts succeed only while newTaskFor returns a type that is an ExecutingFuture.
        return (ExecutingFuture) super.submit(task);
    }

    public final <T> Future<T> submit(Runnable task, T result) {
        return (ExecutingFuture) super.submit(task, result);
    }

    public final <T> Future<T> submit(Callable<T> task) {
        return (ExecutingFuture) super.submit(task);
    }

    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // A Runnable is adapted into a Callable that returns the given value when it completes.
        CallableFutureTask callable = new CallableFutureTask(Executors.callable(runnable, value));
        return callable;
    }

    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        CallableFutureTask futureTask = new CallableFutureTask(callable);
        return futureTask;
    }

    public final <T> ExecutingFuture<T> submitTask(Callable<T> task) {
        return (ExecutingFuture) super.submit(task);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        // An already-terminated delegate returns at once; otherwise the delegate gets an orderly
        // shutdown and the wait repeats in one-day steps until it ends.
        boolean terminated = isTerminated();
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt escalates to shutdownNow; later interrupts are ignored
                    // and the wait continues.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // The interrupt status swallowed while waiting is restored before returning.
                Thread.currentThread().interrupt();
            }
        }
    }
}
