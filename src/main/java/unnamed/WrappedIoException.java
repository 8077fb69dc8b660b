/*
 * Unchecked exception whose only constructor wraps an IOException as its cause.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class WrappedIoException extends UncheckedIOException {
    public WrappedIoException(IOException cause) {
        super(cause);
    }
}
