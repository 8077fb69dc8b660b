/*
 * Forwards each submitted task unchanged to the wrapped executor; the stored callback is kept but
 * execute itself never reads it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final TaskCallback callback;

    public ExecutorWrapper(ExecutorService delegate, TaskCallback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }
}
