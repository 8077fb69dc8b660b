/*
 * Closes a resource without letting a close failure hide a failure that is already in flight.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Kotlin's closeFinally: closes a stream; a close failure is attached to the pending one, if any. */
public final class StreamUtils {
    private StreamUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // The pending failure stays primary: the close error is only recorded as suppressed
            // and is never thrown here.
            cause.addSuppressed(closeError);
        }
    }
}
