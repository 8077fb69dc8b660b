package unnamed;

/** The dispatcher for blocking I/O: o is DispatcherWrapper.q. */
public final class IoDispatcherHolder {
    public static final DispatcherWrapper o = DispatcherWrapper.q;

    private IoDispatcherHolder() {
    }
}
