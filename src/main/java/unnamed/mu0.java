package unnamed;

/** The default (CPU) dispatcher under its short name: a is fr0.p (rule 1). */
public final class mu0 {
    public static final fr0 a = fr0.p;

    private mu0() {
    }
}
