/*
 * Serves as the base for named queued work; subclasses supply run, and the name defaults to the
 * concrete class's simple name.
 */
package unnamed;

/**
 * A unit of queued work: run does it. name is how logs show it; queue is the queue it was
 * scheduled on (null until then).
 */
public abstract class Task implements Runnable {
    public String name;
    public TaskQueue queue;

    protected Task() {
        this.name = getClass().getSimpleName();
    }

    protected Task(String name) {
        this.name = name;
    }
}
