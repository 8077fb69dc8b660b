/*
 * Alias constant that re-exports DispatcherWrapper.DEFAULT; it has no instances.
 */
package unnamed;

/** The default (CPU) dispatcher: DEFAULT is DispatcherWrapper.DEFAULT. */
public final class DefaultDispatcher {
    public static final DispatcherWrapper DEFAULT = DispatcherWrapper.DEFAULT;

    private DefaultDispatcher() {
    }
}
