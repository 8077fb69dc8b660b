package unnamed;

/**
 * A buffered source with big-endian reads; each read fails with an EOF error when the source ends
 * first.
 */
public interface q00 extends kx4 {
    void skip(long byteCount);

    byte readByte();

    int readInt();
}
