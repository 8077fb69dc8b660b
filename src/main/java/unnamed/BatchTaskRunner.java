/*
 * A single-method contract: run a task batch on a host, then call onDone.
 */
package unnamed;

/** Runs a batch of tasks on a task host, reporting to progress and calling onDone at the end. */
public interface BatchTaskRunner {
    void run(Action onDone, TaskHost host, TaskProgress progress);
}
