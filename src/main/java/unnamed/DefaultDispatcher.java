package unnamed;

/** The default (CPU) dispatcher under its short name: a is DispatcherWrapper.p. */
public final class DefaultDispatcher {
    public static final DispatcherWrapper a = DispatcherWrapper.p;

    private DefaultDispatcher() {
    }
}
