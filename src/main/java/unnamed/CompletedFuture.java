/*
 * Wraps a CompletedResults and forwards to it. Listeners go to its execute, and both get calls
 * return its value at once without blocking or timing out.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * An already completed future under the session code's name: the same thing as CompletedResults
 * (that class is final, so this one hands each call to one). VOID completes with null.
 */
public final class CompletedFuture implements ExecutingFuture {
    /**
     * VOID wraps CompletedResults.EMPTY, whose value is null.
     */
    public static final CompletedFuture VOID = new CompletedFuture(CompletedResults.EMPTY);

    public final CompletedResults result;

    public CompletedFuture(CompletedResults result) {
        this.result = result;
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        result.execute(runnable, executor);
    }

    /**
     * Already complete, so cancel never succeeds and always answers false.
     */
    public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return true; }
    public Object get() { return result.value; }
    public Object get(long timeout, TimeUnit unit) { return result.value; }
}
