/*
 * Passes the exception straight to Failure and adds no state.
 */
package unnamed;

/** Another name for Failure (a failed Result value: the exception it holds), which it extends. */
public class TaskFailure extends Failure {
    public TaskFailure(Throwable exception) {
        super(exception);
    }
}
