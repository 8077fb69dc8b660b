/*
 * Wraps input streams in a ChunkStreamFilter sized by chunkSize and reports an estimated cost.
 */
package unnamed;

import java.io.InputStream;

public final class ChunkStreamFilterFactory extends ColorLong implements StreamFilterFactory {
    public int chunkSize;

    @Override
    public final InputStream wrap(InputStream inputStream, CompositionKeys close) {
        return new ChunkStreamFilter(inputStream, this.chunkSize, close);
    }

    @Override
    public final int getEstimatedSize() {
        // Buffer size divided by 1024, truncated, plus a fixed 104.
        return ChunkStreamFilter.computeBufferSize(this.chunkSize) / 1024 + 104;
    }
}
