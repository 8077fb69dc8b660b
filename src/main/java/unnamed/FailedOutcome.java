/*
 * Adds nothing to Failure except a constructor that passes the exception up.
 */
package unnamed;

/** The failed outcome of a Result under another name (Kotlin's Result.Failure): it extends Failure. */
public class FailedOutcome extends Failure {
    public FailedOutcome(Throwable exception) {
        super(exception);
    }
}
