/*
 * Adds to ByteSourceStream a skip by count and single-value reads: readByte consumes one byte,
 * readInt four.
 */
package unnamed;

/**
 * A buffered source with big-endian reads; each read fails with an EOF error when the source ends
 * first.
 */
public interface BufferedByteSource extends ByteSourceStream {
    void skip(long byteCount);

    byte readByte();

    int readInt();
}
