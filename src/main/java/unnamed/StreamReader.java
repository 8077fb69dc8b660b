package unnamed;

/**
 * A {@link TrackOutput} that consumes and discards all input.
 */
public final class StreamReader implements TrackOutput {

    public final byte[] buffer = new byte[4096];

    // TrackOutput implementation

    @Override
    public final void format(Format format) {
        // Do nothing.
    }

    @Override
    public final int read(RandomAccessReader input, int length, boolean allowEndOfInput) {
        // Reads at most 4096 bytes per call, so callers needing more must call again.
        int bytesRead = input.read(buffer, 0, Math.min(buffer.length, length));
        // -1 signals the end of the input
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            // End of input is an error unless the caller allowed it.
            Failures.endOfInput();
            return 0;
        }
        return bytesRead;
    }

    @Override
    public final void sampleData(ParsableBytes data, int length, int offset) {
        // Discards the sample by advancing data past length bytes.
        data.skipBytes(length);
    }

    @Override
    public final void sampleMetadata(
            long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
        // Do nothing.
    }
}
