/*
 * Wraps one of two stream extractors, chosen by the low bit of a variant flag, and forwards init,
 * seek, read and release to it unchanged. Only sniffing differs: in HEIF mode it bypasses the
 * delegate and calls FileSourceOpener.sniff, which needs the reader to be a BufferedInputReader.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class HeifAwareExtractor implements StreamExtractor {

    public final StreamExtractor delegate;
    public final boolean useHeif;

    public HeifAwareExtractor(int variant) {
        // Only bit 0 matters, so variant 3 takes the ImageExtractor path and variant 2 the
        // HeicExtractor path.
        boolean isHeif = (variant & 1) != 0;
        this.useHeif = isHeif;
        if (isHeif) {
            this.delegate = new ImageExtractor("image/heif", -1, -1);
        } else {
            this.delegate = new HeicExtractor();
        }
    }

    @Override
    public void init(OutputSink extractorOutput) {
        delegate.init(extractorOutput);
    }

    @Override
    public void seek(long time, long offset) {
        delegate.seek(time, offset);
    }

    @Override
    public boolean sniff(RandomAccessReader reader) throws EOFException {
        return useHeif ? FileSourceOpener.sniff((BufferedInputReader) reader, false) : delegate.sniff(reader);
    }

    @Override
    public int read(RandomAccessReader reader, SeekPositionHolder positionHolder) throws IOException {
        return delegate.read(reader, positionHolder);
    }

    @Override
    public void release() {
        delegate.release();
    }
}
