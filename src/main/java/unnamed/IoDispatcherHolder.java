package unnamed;

/** The dispatcher for blocking I/O under its short name: o is DispatcherWrapper.q. */
public final class IoDispatcherHolder {
    public static final DispatcherWrapper o = DispatcherWrapper.q;

    private IoDispatcherHolder() {
    }
}
