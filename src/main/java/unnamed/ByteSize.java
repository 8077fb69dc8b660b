/*
 * Holds a byte count that is never negative; the constructor rejects negative values through
 * ContentComponents.checkArgument.
 */
package unnamed;

public final class ByteSize {
    public static final ByteSize ZERO = new ByteSize(0L);
    public final long byteCount;

    public ByteSize(long bytes) {
        ContentComponents.checkArgument(bytes >= 0L);
        this.byteCount = bytes;
    }
}
