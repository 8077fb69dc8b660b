package unnamed;

/**
 * A media format, built from a SampleFormatBuilder; t is its subsample offset in microseconds.
 */
public final class SampleFormat {
    public final long t;

    public SampleFormat(SampleFormatBuilder builder) {
        this.t = builder.s;
    }

    /** A builder holding this format's values. */
    public final SampleFormatBuilder buildUpon() {
        SampleFormatBuilder builder = new SampleFormatBuilder();
        builder.s = this.t;
        return builder;
    }

    @Override
    public final String toString() {
        return "Format(subsampleOffsetUs=" + this.t + ")";
    }
}
