/*
 * Sniffs one of two image signatures in the first twelve bytes, then forwards read, seek and init
 * to a single-sample delegate whose MIME type the constructor picks. The 4-byte buffer is reset
 * before each peek, so every compare reads a fresh unsigned word from its start.
 */
package unnamed;

/**
 * Sniffs an image container and hands the actual reading to a SingleSampleExtractor built for that MIME type.
 */
public final class ImageFormatExtractor implements ContainerExtractor {
    public final int kind;
    /**
     * Holds one 4-byte word per compare.
     */
    public final ByteArrayReader buffer;
    public final SingleSampleExtractor delegate;

    public ImageFormatExtractor(int kind) {
        super();
        this.kind = kind;
        // kind 1 handles WebP, every other kind AVIF
        if (kind == 1) {
            this.buffer = new ByteArrayReader(4);
            this.delegate = new SingleSampleExtractor("image/webp", -1, -1);
        } else {
            this.buffer = new ByteArrayReader(4);
            this.delegate = new SingleSampleExtractor("image/avif", -1, -1);
        }
    }

    private final void doNothing() {}

    private final void doNothingElse() {}

    @Override
    public final void release() {
        int i = this.kind;
    }

    @Override
    public final int read(ExtractorInput input, ReadPositionHolder position) {
        switch (kind) {
            case 0:
                // Both branches forward the same way, so kind makes no difference to reading.
                return delegate.read(input, position);
            default:
                return delegate.read(input, position);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int kind = this.kind;
        boolean matched = true;
        ByteArrayReader buffer = this.buffer;
        switch (kind) {
            case 0:
                {
                    DefaultExtractorInput reader = (DefaultExtractorInput) input;
                    // Kind 0 skips bytes 0 to 3 and compares bytes 4 to 7 first.
                    reader.advancePeekPosition(4, false);
                    buffer.reset(4);
                    reader.peekFully(0, 4, false, buffer.data);
                    // "ftyp" box followed by the "avif" brand
                    if (buffer.readUnsignedInt() == 1718909296L) {
                        buffer.reset(4);
                        // This peek continues after the previous one, so it reads bytes 8 to 11.
                        reader.peekFully(0, 4, false, buffer.data);
                        if (buffer.readUnsignedInt() == 1635150182L) {
                            return matched;
                        }
                    }
                    return false;
                }
            default:
                {
                    buffer.reset(4);
                    byte[] data = buffer.data;
                    DefaultExtractorInput reader = (DefaultExtractorInput) input;
                    // Other kinds compare bytes 0 to 3 first.
                    reader.peekFully(0, 4, false, data);
                    // "RIFF" header followed by the "WEBP" tag
                    if (buffer.readUnsignedInt() == 1380533830L) {
                        // Bytes 4 to 7 are skipped, not compared; the second word comes from bytes
                        // 8 to 11.
                        reader.advancePeekPosition(4, false);
                        buffer.reset(4);
                        reader.peekFully(0, 4, false, buffer.data);
                        if (buffer.readUnsignedInt() == 1464156752L) {
                            return matched;
                        }
                    }
                    // A mismatch on either word returns false.
                    return false;
                }
        }
    }

    @Override
    public final void seek(long l, long l2) {
        switch (kind) {
            case 0:
                // Seek ignores kind and forwards both positions to the delegate.
                delegate.seek(l, l2);
                return;
            default:
                delegate.seek(l, l2);
                return;
        }
    }

    @Override
    public final void init(ExtractorSampleOutput output) {
        int i = this.kind;
        SingleSampleExtractor obj = this.delegate;
        switch (i) {
            case 0:
                // The delegate receives the output for either kind.
                obj.init(output);
                return;
            default:
                obj.init(output);
                return;
        }
    }
}
