/*
 * Declares a single read call taking a ChunkInput and two bounds, returning an int.
 */
package unnamed;

public interface ChunkReader {

    int read(ChunkInput input, long readerStart, int readerEnd);
}
