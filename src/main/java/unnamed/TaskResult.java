/*
 * Wraps any value. isFailure only checks whether that value is a Failure, so a null value counts
 * as success.
 */
package unnamed;

/** A task's outcome boxed as a Result: value is the result, or a Failure holding the exception. */
public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }
}
