/*
 * Stores a value fixed at construction. Every get returns it immediately, ignoring any timeout,
 * and the future can never be cancelled.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already complete with its value (Guava's immediate future); EMPTY holds null.
 * Listeners run at once through the executor they are given.
 */
public final class CompletedResults implements ExecutingFuture {
    public static final CompletedResults EMPTY = new CompletedResults(null);

    public final Object value;

    public CompletedResults(Object value) {
        this.value = value;
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        // No listener list is kept: every call hands the runnable to the executor. With a direct
        // executor it runs on the caller's thread.
        executor.execute(runnable);
    }

    public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return true; }
    public Object get() { return value; }
    public Object get(long timeout, TimeUnit unit) { return value; }
}
