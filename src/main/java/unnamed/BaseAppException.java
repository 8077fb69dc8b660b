/*
 * A plain Exception subclass: both constructors pass straight to Exception's, with no added state.
 */
package unnamed;

/**
 * Base of the app's own checked exceptions, with or without a description.
 */
public class BaseAppException extends Exception {
    public BaseAppException() {
    }

    public BaseAppException(String description) {
        super(description);
    }
}
