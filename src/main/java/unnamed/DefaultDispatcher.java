package unnamed;

/** The default (CPU) dispatcher under its short name: a is DispatcherWrapper.p (rule 1). */
public final class DefaultDispatcher {
    public static final DispatcherWrapper a = DispatcherWrapper.p;

    private DefaultDispatcher() {
    }
}
