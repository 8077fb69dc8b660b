/*
 * A single-method byte source that a reader pulls from in blocks.
 */
package unnamed;

/**
 * Input that a ChunkReader pulls bytes from; read returns the count read or -1 at the end.
 */
public interface ChunkInput {
    int read(byte[] buffer, int offset, int length);
}
