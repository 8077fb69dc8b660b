package unnamed;

import java.io.EOFException;

/**
 * A StreamExtractor (it extends it) with three older entry points built on its methods.
 */
public interface Extractor extends StreamExtractor {
    public default void seek(long position) {
        seek(position, 0L);
    }

    /**
     * Returns a result code; it can throw EOFException at the end of input, or ParserException on
     * malformed data.
     */
    public default long read(RandomAccessReader input) throws EOFException, ParserException {
        try {
            return read(input, new PositionHolder());
        } catch (EOFException | ParserException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ParserException(String.valueOf(e), e, false);
        }
    }

    /** The extractors of this kind read streams that cannot be sought. */
    public default PlaybackSource getSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }
}
