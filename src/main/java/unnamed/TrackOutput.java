/*
 * Defines the calls an extractor makes for each track, in order: format first, then each sample's
 * bytes through read or sampleData, then sampleMetadata to close that sample. The two default
 * sampleData overloads forward to the three-argument form.
 */
package unnamed;

/**
 * Where an extractor sends one track: its format, then sample bytes (taken from the given data,
 * which the output reads past) and, after each sample's bytes, the sample's time, flags (1: key
 * frame), size, the offset of its end from the last byte given, and encryption data if any.
 */
public interface TrackOutput {
    void format(Format format);

    /** Takes up to length bytes straight from input; -1 at its end when allowEndOfInput. */
    int read(RandomAccessReader input, int length, boolean allowEndOfInput);

    void sampleData(ParsableBytes data, int length, int offset);

    /**
     * offset counts back from the last byte passed in, so 0 means the sample ends at the most
     * recent data given.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    /** The next length bytes of data as sample data (the main part of the sample). */
    default void sampleData(int length, ParsableByteArray data) {
        // Forwards with offset 0.
        sampleData(data, length, 0);
    }

    /** The same for data held in a ParsableBuffer. */
    default void sampleData(int length, ParsableBuffer data) {
        sampleData(data, length, 0);
    }
}
