/*
 * A single-instance executor with no queue or threads: execute returns only after the command
 * returns, and any exception the command throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor that runs each command at once on the calling thread (Guava's directExecutor). */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}
