package unnamed;

/** The default (CPU) dispatcher under its short name: a is DispatcherWrapper.p (rule 1). */
public final class mu0 {
    public static final DispatcherWrapper a = DispatcherWrapper.p;

    private mu0() {
    }
}
