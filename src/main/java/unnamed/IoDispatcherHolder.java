/*
 * Exposes the I/O dispatcher as a constant; the class cannot be instantiated.
 */
package unnamed;

/** The dispatcher for blocking I/O: IO is DispatcherWrapper.IO. */
public final class IoDispatcherHolder {
    public static final DispatcherWrapper IO = DispatcherWrapper.IO;

    private IoDispatcherHolder() {
    }
}
