/*
 * A Failure subclass that only passes its exception to Failure's constructor.
 */
package unnamed;

/** Another name for Failure (a failed Result value), which it extends. */
public class ResultFailure extends Failure {

    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
