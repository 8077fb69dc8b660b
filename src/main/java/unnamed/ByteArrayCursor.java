/*
 * A plain mutable holder; the constructor leaves position at 0, and nothing here checks position
 * against limit.
 */
package unnamed;

/** A read position over a byte array: the data, its limit and the current byte position. */
public final class ByteArrayCursor {
    public byte[] data;
    public int limit;
    public int position;

    public ByteArrayCursor(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}
