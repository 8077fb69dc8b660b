package unnamed;

/**
 * A media format, built from a uc1; t is its subsample offset in microseconds.
 */
public final class vc1 {
    public final long t;

    public vc1(uc1 builder) {
        this.t = builder.s;
    }

    /** A builder holding this format's values. */
    public final uc1 a() {
        uc1 builder = new uc1();
        builder.s = this.t;
        return builder;
    }

    @Override
    public final String toString() {
        return "Format(subsampleOffsetUs=" + this.t + ")";
    }
}
