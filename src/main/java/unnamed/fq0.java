package unnamed;

/** The dispatcher for blocking I/O under its short name: o is fr0.q (rule 1). */
public final class fq0 {
    public static final fr0 o = fr0.q;

    private fq0() {
    }
}
