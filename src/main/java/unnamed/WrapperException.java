/*
 * An ExceptionWrapperBase subtype built bare or around a given cause.
 */
package unnamed;

public final class WrapperException extends ExceptionWrapperBase {

    public WrapperException() {
    }

    public WrapperException(Throwable throwable) {
        super(throwable);
    }
}
