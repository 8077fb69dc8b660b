/*
 * Being checked, it must be declared or caught; the no-argument form leaves the cause null.
 */
package unnamed;

/**
 * Checked exception that may carry the failure it wraps as its cause.
 */
public class ExceptionWrapperBase extends Exception {
    public ExceptionWrapperBase() {
    }

    public ExceptionWrapperBase(Throwable cause) {
        super(cause);
    }
}
