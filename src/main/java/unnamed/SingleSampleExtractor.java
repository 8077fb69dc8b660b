/*
 * Streams the whole input into one sample. init registers the output and its format, each read
 * copies up to 1024 bytes and adds them to sampleSize, and the end of input commits the sample's
 * metadata. init must run before read; release drops the output.
 */
package unnamed;

/**
 * Extracts a file that is one sample (a still image): the whole input becomes a single key-frame
 * sample of the given container MIME type. Sniffing compares the first signatureLength bytes with
 * the big-endian signature; -1 means this extractor cannot sniff on its own.
 */
public final class SingleSampleExtractor implements ContainerExtractor {
    public final String mimeType;
    public final int signature;
    public final int signatureLength;
    public ExtractorSampleOutput output;
    public int sampleSize;
    private final byte[] chunk = new byte[1024];

    public SingleSampleExtractor(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public final void release() {
        this.output = null;
    }

    @Override
    public final int read(ExtractorInput input, ReadPositionHolder position) {
        int read = input.read(this.chunk, 0, this.chunk.length);
        if (read == -1) {
            // At end of input the sample is committed at time 0 with the total byte count, then
            // sampleSize resets. A 2500-byte input reads 1024, 1024 and 452 bytes before this
            // point.
            this.output.sampleMetadata(0L, 1, this.sampleSize);
            this.sampleSize = 0;
            return -1;
        }
        this.output.sampleData(this.chunk, 0, read);
        this.sampleSize += read;
        // 0 tells the caller to keep reading; -1 above marks the end.
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        if (this.signature == -1 || this.signatureLength == -1) {
            throw new IllegalStateException("No file signature to sniff with");
        }
        ByteArrayReader buffer = new ByteArrayReader(this.signatureLength);
        ((DefaultExtractorInput) input).peekFully(0, this.signatureLength, false, buffer.data);
        int value = 0;
        for (int i = 0; i < this.signatureLength; i++) {
            // Bytes are folded big-endian, and the mask stops sign extension. Bytes 0x12 and 0x34
            // give 0x1234.
            value = (value << 8) | (buffer.data[i] & 0xFF);
        }
        return value == this.signature;
    }

    @Override
    public final void seek(long position, long timeUs) {
        if (position == 0L) {
            // Seeking to the start discards the partial count so the sample is rebuilt from zero.
            // Any other position keeps the count.
            this.sampleSize = 0;
        }
    }

    @Override
    public final void init(ExtractorSampleOutput output) {
        this.output = output;
        output.format(this.mimeType);
    }
}
