/*
 * Node in a singly linked chain pairing a task with the Executor to run it on; EMPTY holds
 * neither.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener EMPTY = new Listener();
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener() {
        this.task = null;
        this.executor = null;
    }

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
