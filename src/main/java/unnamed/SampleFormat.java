/*
 * Immutable format holding only the subsample offset; the constructor and buildUpon copy that
 * value between format and builder, so a round trip keeps the same offset.
 */
package unnamed;

/**
 * A media format, built from a SampleFormatBuilder; subsampleOffsetUs is its subsample offset in microseconds.
 */
public final class SampleFormat {
    public final long subsampleOffsetUs;

    public SampleFormat(SampleFormatBuilder builder) {
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /** A builder holding this format's values. */
    public final SampleFormatBuilder buildUpon() {
        SampleFormatBuilder builder = new SampleFormatBuilder();
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        return builder;
    }

    @Override
    public final String toString() {
        // For example, an offset of 0 prints Format(subsampleOffsetUs=0).
        return "Format(subsampleOffsetUs=" + this.subsampleOffsetUs + ")";
    }
}
