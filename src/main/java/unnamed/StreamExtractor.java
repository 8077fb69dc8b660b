/*
 * Five-method extractor contract; sniff and read may throw checked exceptions, while init, seek
 * and release declare none.
 */
package unnamed;

import java.io.IOException;

/**
 * Pulls samples out of a media container: sniff checks the format, init binds the output, read
 * consumes input (possibly asking for a seek through the holder), seek resets to a position.
 */
public interface StreamExtractor {
    boolean sniff(RandomAccessReader input) throws IOException;

    void init(ExtractorOutput output);

    int read(RandomAccessReader input, PositionHolder positionHolder) throws Exception;

    void seek(long position, long timeUs);

    void release();
}
