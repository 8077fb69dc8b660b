/*
 * Read-only view of an unfinished job's activity flag and its handler list.
 */
package unnamed;

/**
 * State of a job that has not completed: whether it is active and its list of handlers (null
 * while it has none).
 */
public interface IncompleteState {
    boolean isActive();

    HandlerList getList();
}
