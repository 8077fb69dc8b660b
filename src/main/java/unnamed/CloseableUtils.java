/*
 * Unlike CloseUtils.closeFinally, this catches every Throwable from close, Errors included. With a
 * null cause the failure goes to Logger.sneakyThrow, so it still propagates.
 */
package unnamed;

import java.io.Closeable;

/**
 * Kotlin's closeFinally: closes a resource after its block failed with cause; a failure while
 * closing is attached to cause as suppressed, so cause stays the error that propagates. A null
 * resource is ignored.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) cause.addSuppressed(e);
            else Logger.sneakyThrow(e);
        }
    }
}
