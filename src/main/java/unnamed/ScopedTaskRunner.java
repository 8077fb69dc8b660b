/*
 * An abstract base with one method, execute, which subclasses implement to do their work given a
 * TaskScope.
 */
package unnamed;

/**
 * A task that runs in a task scope (SyncTaskRunner's base). Rule 2: SyncTaskRunner was written
 * against TaskRunner as such a base, but TaskRunner is the final Runnable-by-kind that the other
 * files use, so this class holds the other meaning.
 */
public abstract class ScopedTaskRunner {
    public abstract void execute(TaskScope taskScope);
}
