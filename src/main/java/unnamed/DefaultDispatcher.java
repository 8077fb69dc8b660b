package unnamed;

/** The default (CPU) dispatcher: a is DispatcherWrapper.p. */
public final class DefaultDispatcher {
    public static final DispatcherWrapper a = DispatcherWrapper.p;

    private DefaultDispatcher() {
    }
}
